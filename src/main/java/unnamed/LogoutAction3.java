/*
 * Logs out. It resets loginState, stops the session, sends command 15 and closes Navigator2. Then
 * it returns to the home screen, clears the session data and closes any dialog.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class LogoutAction3 implements ActionListener {
	static {
		CalraRel.classLoaded("oq");
	}

	public final void perform() {
		main.Engine.loginState = 0;
		this.session.stop();
		Navigator2 navigator1 = Navigator2.getInstance();
		// A failed send is ignored so that closing and the rest of the logout still run.
		try {
			navigator1.sendCommand((byte) 15);
		} catch (IOException ioexception) {
		}
		navigator1.close();
		Navigator2.getInstance().show(GameHost.homeScreen);
		// The session status is blanked only when loginMode is 2.
		if (GameHost.loginMode == 2) {
			this.session.setStatus("");
		}
		GameHost.clearSession();
		main.Engine.closeDialog();
	}

	private GameHost session;

	LogoutAction3(GameHost session) {
		this.session = session;
	}

	public static void staticSuperCleaningRoutine() {

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("oq");
	}
}

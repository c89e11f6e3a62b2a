/*
 * Action that starts a login: it shows progress, deactivates the login screen, and sends a message
 * with code -30 holding the lower-cased username and password.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginCommand implements Action {

	private LoginScreen screen;

	static {
		CalraRel.classLoaded("bqk");
	}

	LoginCommand(LoginScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		main.canvas.showProgress();
		main.canvas.updateProgress();
		LoginScreen.setActive(this.screen, false);
		RequestWriter writer = Network.getInstance();

		String username = this.screen.usernameField.getText().toLowerCase();
		String password = this.screen.passwordField.getText().toLowerCase();
		// The username must be written before the password, and send is called only after both
		// strings follow the header.
		writer.beginMessage((byte) -30);
		writer.writeString(username);
		writer.writeString(password);

		writer.send();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

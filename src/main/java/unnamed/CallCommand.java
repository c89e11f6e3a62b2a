/*
 * Action that dials the login screen's support phone number when one is set; otherwise it shows
 * progress and sends request 5 with no argument.
 */
package unnamed;

import calrarel.CalraRel;

final class CallCommand implements Action {

	private LoginScreen screen;

	static {
		CalraRel.classLoaded("bqp");
	}

	CallCommand(LoginScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		if (!this.screen.supportPhone.equals("")) {
			main.midlet.openUrl("tel:" + this.screen.supportPhone);
		} else {
			// Before a connection exists, the progress text says connecting instead.
			if (!NetworkClient.getInstance().connected) {
				main.canvas.setProgressText(Strings2.connecting);
				main.canvas.updateProgress();
			} else {
				main.canvas.showProgress();
			}

			Network.getInstance().sendRequest((byte) 5, (String) null);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that sends request code 4 with the stored text, first showing either the connecting
 * progress message or the plain progress view, depending on whether the shared client is
 * connected.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitCommand implements Action {

	private final String text;

	static {
		CalraRel.classLoaded("bqm");
	}

	SubmitCommand(LoginScreen screen, String text) {
		this.text = text;
	}

	public final void execute() {
		if (!NetworkClient.getInstance().connected) {
			main.canvas.setProgressText(Strings2.connecting);
			main.canvas.updateProgress();
		} else {
			main.canvas.showProgress();
		}

		Network.getInstance().sendRequest((byte) 4, this.text);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

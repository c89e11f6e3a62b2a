/*
 * Action that shows the info title and text joined into one message, then calls ImageUtil.reset
 * after handing the message to the canvas.
 */
package unnamed;

import calrarel.CalraRel;

final class InfoCommand implements Action {

	static {
		CalraRel.classLoaded("bqo");
	}

	InfoCommand(LoginScreen screen) {
	}

	public final void execute() {
		main.canvas.showMessage(Strings2.infoTitle + Strings2.infoText);
		ImageUtil.reset();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

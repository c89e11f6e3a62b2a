/*
 * Action that shows the stored help text in the canvas message view; the login screen passed to
 * the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpCommand2 implements Action {

	static {
		CalraRel.classLoaded("bql");
	}

	HelpCommand2(LoginScreen screen) {
	}

	public final void execute() {
		main.canvas.showMessage(Strings2.helpText);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bql");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Menu action that calls goTo on the Display instance with the shared Selection.saved value and 1,
 * then closes the screen menu.
 */
package unnamed;

import calrarel.CalraRel;

final class bxp implements Action {

	static {
		CalraRel.classLoaded("bxp");
	}

	bxp(GameScreen screen) {}

	public final void execute() {
		Display.getInstance().goTo(Selection.saved, 1);
		main.screen.closeMenu();
	}

	/**
	 * Lets the action also be started through run, which only calls execute.
	 */
	public final void run() {
		execute();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxp");
	}

	public static void staticSuperCleaningRoutine() {}
}

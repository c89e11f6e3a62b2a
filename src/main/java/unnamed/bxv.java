/*
 * Action that keeps the GameScreen given at construction and calls its refresh on each execute.
 */
package unnamed;

import calrarel.CalraRel;

final class bxv implements Action {

	private GameScreen screen;

	static {
		CalraRel.classLoaded("bxv");
	}

	bxv(GameScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		// A null screen from the constructor makes this throw NullPointerException.
		this.screen.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxv");
	}

	public static void staticSuperCleaningRoutine() {}
}

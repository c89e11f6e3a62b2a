/*
 * Action that moves the screen's current selection into the static Selection.saved slot, clears it
 * on the screen, then calls Cache.save.
 */
package unnamed;

import calrarel.CalraRel;

final class bxq implements Action {

	private GameScreen screen;

	static {
		CalraRel.classLoaded("bxq");
	}

	bxq(GameScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		// The slot is static, so each execute overwrites the value any earlier run stored there.
		Selection.saved = this.screen.selection;
		this.screen.selection = null;
		Cache.save();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxq");
	}

	public static void staticSuperCleaningRoutine() {}
}

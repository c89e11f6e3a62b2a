/*
 * Action that switches the game to mode 1 for GameCanvas.pendingIndex. The index is read when the
 * action runs, not when it is built.
 */
package unnamed;

import calrarel.CalraRel;

final class TendPlotAction implements Action3 {
	private GameCanvas game;

	static {
		CalraRel.classLoaded("baj");
	}

	TendPlotAction(GameCanvas gameArg) {
		this.game = gameArg;
	}

	public final void run() {
		GameCanvas.setModeAt(this.game, (byte) 1, GameCanvas.pendingIndex);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

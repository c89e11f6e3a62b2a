/*
 * Action that returns the game to mode 0 with target index -1 through GameCanvas.setModeAt, then
 * hides the loading indicator.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSelectionAction implements Action3 {
	private GameCanvas game;

	static {
		CalraRel.classLoaded("bas");
	}

	ResetSelectionAction(GameCanvas game) {
		this.game = game;
	}

	public final void run() {
		GameCanvas.setModeAt(this.game, (byte) 0, -1);
		main.MessageStatusTwo.hideLoading();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bas");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Menu action that sends a plot purchase for the land in GameCanvas.landId with option 2. It then
 * stamps the game's lastSaveTime and reopens that same land.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyPlotWithGoldAction implements Action3 {
	private GameCanvas game;

	static {
		CalraRel.classLoaded("bap");
	}

	BuyPlotWithGoldAction(GameCanvas game) {
		this.game = game;
	}

	public final void run() {
		NetworkSender.getInstance().sendBuyPlot(GameCanvas.landId, 2);
		this.game.lastSaveTime = System.currentTimeMillis();
		GameCanvas.openLand(GameCanvas.landId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bap");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

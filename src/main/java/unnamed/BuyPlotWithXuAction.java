/*
 * Does the same as the gold purchase action but passes option 1 to sendBuyPlot, then stamps
 * lastSaveTime and reopens the current land.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyPlotWithXuAction implements Action3 {
	private GameCanvas game;

	static {
		CalraRel.classLoaded("baq");
	}

	BuyPlotWithXuAction(GameCanvas game) {
		this.game = game;
	}

	public final void run() {
		NetworkSender.getInstance().sendBuyPlot(GameCanvas.landId, 1);
		this.game.lastSaveTime = System.currentTimeMillis();
		GameCanvas.openLand(GameCanvas.landId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

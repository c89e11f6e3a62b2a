/*
 * Deferred action that, when run, hands its stored screen and plot to GameCanvas.confirmClear. It
 * keeps both from construction and sends nothing itself.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearPlotAction implements Action3 {
	private GameCanvas screen;
	private final FarmPlot building;

	static {
		CalraRel.classLoaded("bal");
	}

	ClearPlotAction(GameCanvas screen, FarmPlot building) {
		this.screen = screen;
		this.building = building;
	}

	public final void run() {
		GameCanvas.confirmClear(this.screen, this.building);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bal");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that sends a help request for the stored slot on the land in GameCanvas.landId. The
 * screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpPlotTask implements Action3 {
	private final int slot;

	static {
		CalraRel.classLoaded("bat");
	}

	HelpPlotTask(GameCanvas screen, int slot) {
		this.slot = slot;
	}

	public final void run() {
		NetworkSender.getInstance().sendHelp(GameCanvas.landId, slot);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bat");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

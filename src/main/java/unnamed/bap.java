package unnamed;

import calrarel.CalraRel;

final class bap implements Action3 {
	private FarmScreen game;

	static {
		CalraRel.classLoaded("bap");
	}

	bap(FarmScreen game) {
		this.game = game;
	}

	public final void run() {
		NetworkSender.getInstance().sendUnequip(FarmScreen.landId, 2);
		this.game.lastSaveTime = System.currentTimeMillis();
		FarmScreen.openLand(FarmScreen.landId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bap");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

package unnamed;

import calrarel.CalraRel;

final class baq implements Action3 {
	private FarmScreen game;

	static {
		CalraRel.classLoaded("baq");
	}

	baq(FarmScreen game) {
		this.game = game;
	}

	public final void run() {
		NetworkSender.getInstance().sendUnequip(FarmScreen.landId, 1);
		this.game.lastSaveTime = System.currentTimeMillis();
		FarmScreen.openLand(FarmScreen.landId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

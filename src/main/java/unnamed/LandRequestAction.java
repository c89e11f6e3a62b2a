package unnamed;

import calrarel.CalraRel;

final class LandRequestAction implements Action3 {
	private GameCanvas game;

	static {
		CalraRel.classLoaded("bap");
	}

	LandRequestAction(GameCanvas game) {
		this.game = game;
	}

	public final void run() {
		NetworkSender.getInstance().sendUnequip(GameCanvas.landId, 2);
		this.game.lastSaveTime = System.currentTimeMillis();
		GameCanvas.openLand(GameCanvas.landId);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bap");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

package unnamed;

import calrarel.CalraRel;

final class baj implements Action3 {
	private FarmScreen game;

	static {
		CalraRel.classLoaded("baj");
	}

	baj(FarmScreen gameArg) {
		this.game = gameArg;
	}

	public final void run() {
		FarmScreen.setModeAt(this.game, (byte) 1, FarmScreen.pendingIndex);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

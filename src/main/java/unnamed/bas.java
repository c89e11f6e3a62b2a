package unnamed;

import calrarel.CalraRel;

final class bas implements Action3 {
	private FarmScreen game;

	static {
		CalraRel.classLoaded("bas");
	}

	bas(FarmScreen game) {
		this.game = game;
	}

	public final void run() {
		FarmScreen.setModeAt(this.game, (byte) 0, -1);
		main.instance.hideLoading();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bas");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

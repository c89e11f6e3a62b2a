package unnamed;

import calrarel.CalraRel;

final class bal implements Action3 {
	private GameCanvas screen;
	private final bar building;

	static {
		CalraRel.classLoaded("bal");
	}

	bal(GameCanvas screen, bar building) {
		this.screen = screen;
		this.building = building;
	}

	public final void run() {
		GameCanvas.confirmBar(this.screen, this.building);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bal");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

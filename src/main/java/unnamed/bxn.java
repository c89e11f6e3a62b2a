package unnamed;

import calrarel.CalraRel;

final class bxn implements Action {

	private GameScreen screen;
	private final UnitRecord request;
	private final String key;

	static {
		CalraRel.classLoaded("bxn");
	}

	bxn(GameScreen screen, UnitRecord request, String key) {
		this.screen = screen;
		this.request = request;
		this.key = key;
	}

	public final void execute() {
		Effects effect = new Effects(2, GameScreen.getTileX(this.screen) * 24, GameScreen.getTileY(this.screen) * 24, 1, this.request.type);
		Display.getInstance().addEffect(effect);
		GameScreen.applyKey(this.screen, this.key);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxn");
	}

	public static void staticSuperCleaningRoutine() {}
}

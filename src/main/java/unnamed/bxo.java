package unnamed;

import calrarel.CalraRel;

final class bxo implements Action {

	private GameScreen screen;

	static {
		CalraRel.classLoaded("bxo");
	}

	bxo(GameScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		GameScreen.reset(this.screen);
		GameScreen current = this.screen;
		GameScreen.setFocus(this.screen, -1);
		GameScreen.setHighlight(current, -1);
		main.screen.redraw();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxo");
	}

	public static void staticSuperCleaningRoutine() {}
}

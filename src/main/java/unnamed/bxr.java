/*
 * Action that centers the display on the position of main.game's player, then closes the screen
 * menu.
 */
package unnamed;

import calrarel.CalraRel;

final class bxr implements Action {

	static {
		CalraRel.classLoaded("bxr");
	}

	bxr(GameScreen screen) {}

	public final void execute() {
		Display.getInstance().centerOn(main.game.player.position);
		main.screen.closeMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxr");
	}

	public static void staticSuperCleaningRoutine() {}
}

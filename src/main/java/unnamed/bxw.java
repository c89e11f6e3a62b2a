/*
 * Action, created by bxx, that sets the Network instance to mode 0 and then closes the screen
 * menu.
 */
package unnamed;

import calrarel.CalraRel;

final class bxw implements Action {

	static {
		CalraRel.classLoaded("bxw");
	}

	bxw(bxx parent) {}

	public final void execute() {
		Network.getInstance().setMode(0);
		main.screen.closeMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxw");
	}

	public static void staticSuperCleaningRoutine() {}
}

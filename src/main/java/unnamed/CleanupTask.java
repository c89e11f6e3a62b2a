/*
 * Action that goes back one step in the Navigator and then closes the current screen; the menu
 * screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CleanupTask implements Action {

	static {
		CalraRel.classLoaded("bva");
	}

	CleanupTask(MenuScreen menuScreen) {
	}

	public final void run() {
		Navigator.getInstance().back();
		main.screen.close();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bva");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

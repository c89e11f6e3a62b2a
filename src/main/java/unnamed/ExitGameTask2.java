/*
 * Action that ends the application by calling notifyDestroyed on the game's MIDlet; the
 * OpenMenuTask argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitGameTask2 implements Action {

	static {
		CalraRel.classLoaded("buj");
	}

	ExitGameTask2(OpenMenuTask openMenuTask) {
	}

	public final void run() {
		main.game.midlet.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that shows the exit prompt together with an ExitGameTask2, which ends the application
 * when run.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuTask implements Action {

	static {
		CalraRel.classLoaded("bup");
	}

	OpenMenuTask(GameData gameData) {
	}

	public final void run() {
		main.screen.show(Strings2.exitPrompt, new ExitGameTask2(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bup");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that calls showHelp on the GameData it was built with, so help can be opened wherever an
 * Action is expected.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHelpTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("buu");
	}

	ShowHelpTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.showHelp();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that calls start on the GameData it was built with, so starting can be attached wherever
 * an Action is expected.
 */
package unnamed;

import calrarel.CalraRel;

final class StartGameTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("bus");
	}

	StartGameTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.start();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bus");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that calls pause on the GameData it was built with, letting pausing be attached wherever
 * an Action is expected.
 */
package unnamed;

import calrarel.CalraRel;

final class PauseGameTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("bur");
	}

	PauseGameTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.pause();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bur");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

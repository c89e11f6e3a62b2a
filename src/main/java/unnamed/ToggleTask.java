/*
 * Action that calls toggle on the GameData it was built with, holding no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("but");
	}

	ToggleTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.toggle();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("but");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that calls hide on the GameData it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class HideTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("buv");
	}

	HideTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.hide();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

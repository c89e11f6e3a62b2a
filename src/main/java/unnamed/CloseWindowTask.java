/*
 * Action that calls GameData.close for the GameData it was built with, always passing false as the
 * second argument.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseWindowTask implements Action {
	private GameData owner;

	static {
		CalraRel.classLoaded("buq");
	}

	CloseWindowTask(GameData owner) {
		this.owner = owner;
	}

	public final void run() {
		GameData.close(this.owner, false);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

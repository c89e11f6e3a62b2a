/*
 * Action that calls release on the MenuScreen it was built with; ResetAndCloseTask also steps the
 * Navigator back afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class ReleaseTask implements Action {
	private MenuScreen owner;

	static {
		CalraRel.classLoaded("bux");
	}

	ReleaseTask(MenuScreen owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.release();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bux");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

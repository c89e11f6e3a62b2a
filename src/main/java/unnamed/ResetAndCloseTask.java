/*
 * Action that releases its menu screen and then steps the Navigator back, in that order;
 * ReleaseTask does only the release.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAndCloseTask implements Action {
	private MenuScreen owner;

	static {
		CalraRel.classLoaded("buz");
	}

	ResetAndCloseTask(MenuScreen root) {
		this.owner = root;
	}

	public final void run() {
		this.owner.release();
		Navigator.getInstance().back();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that resets its item picker: scrollTarget returns to the shared GameContext scroll
 * position, and the selection and info text are cleared.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearCacheTask implements Action {
	private ItemPickerScreen owner;

	static {
		CalraRel.classLoaded("bum");
	}

	ClearCacheTask(ItemPickerScreen owner) {
		this.owner = owner;
	}

	public final void run() {
		ItemPickerScreen screen = this.owner;
		screen.scrollTarget = GameContext.getInstance().scrollPos;
		screen.selectedId = null;
		screen.infoText = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bum");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

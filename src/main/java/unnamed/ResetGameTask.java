/*
 * Action that closes its item picker and resets its scroll position, info text and selection.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameTask implements Action {
	private ItemPickerScreen owner;

	static {
		CalraRel.classLoaded("bui");
	}

	ResetGameTask(ItemPickerScreen owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.open = false;
		this.owner.scrollTarget = GameContext.getInstance().scrollPos;
		this.owner.infoText = null;
		this.owner.selectedId = null;
		// A parent, when there is one, becomes the full-screen current screen again, and the
		// picker's link to it is then cleared.
		if (ItemPickerScreen.getParent(this.owner) != null) {
			ItemPickerScreen.getParent(this.owner).enterFullScreen();
			ItemPickerScreen.clearParent(this.owner, null);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bui");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

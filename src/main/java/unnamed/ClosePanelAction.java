/*
 * Keeps the MenuOwner given at construction and, when run, passes it to the static
 * MenuOwner.close.
 */
package unnamed;

import calrarel.CalraRel;

final class ClosePanelAction implements Action3 {
	private MenuOwner owner;
	
    ClosePanelAction(MenuOwner owner) {
    	this.owner = owner;
    }

	public final void run() {
		MenuOwner.close(this.owner);
	}

	static {
		CalraRel.classLoaded("bag");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bag");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

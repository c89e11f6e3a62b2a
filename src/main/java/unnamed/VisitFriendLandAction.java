/*
 * Action that shows the loading indicator, then opens the land whose id belongs to the entry at
 * the owner's selected index in the shared MenuOwner.entries list. That entry must be a Creature.
 */
package unnamed;

import calrarel.CalraRel;

final class VisitFriendLandAction implements Action3 {
	private MenuOwner owner;

	static {
		CalraRel.classLoaded("bah");
	}

	VisitFriendLandAction(MenuOwner owner) {
		this.owner = owner;
	}

	public final void run() {
		main.MessageStatusTwo.showLoading();
		GameCanvas.getInstance();
		GameCanvas.openLand(((Creature)MenuOwner.entries.elementAt(this.owner.selectedIndex)).id);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bah");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

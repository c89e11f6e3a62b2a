/*
 * When run, leaves the details view of an item list. It clears showingDetails, restores the
 * default middle command, removes the left and right commands, and closes and forgets any open
 * popup.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemListResetTask implements Action3 {
    private ItemListScreen owner;

    static {
        CalraRel.classLoaded("bcz");
    }

    ItemListResetTask(ItemListScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.showingDetails = false;
        owner.middleCommand = Session.getInstance().defaultMenu;
        owner.leftCommand = null;
        owner.rightCommand = null;
        if (ItemListScreen.getPopup(owner) != null) {
            // The popup is closed before its reference is cleared; if the reference were dropped
            // first, the popup would stay open and nothing could reach it.
            ItemListScreen.getPopup(owner).close();
            ItemListScreen.setPopup(owner, null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

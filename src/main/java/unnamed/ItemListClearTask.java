/*
 * When run, resets the item list's soft commands: the middle one becomes the session's default
 * menu and left and right are removed. The owner is used through its Layout type.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemListClearTask implements Action3 {
    private ItemListScreen owner;

    static {
        CalraRel.classLoaded("bdd");
    }

    ItemListClearTask(ItemListScreen itemListScreen) {
        owner = itemListScreen;
    }

    public final void run() {
        Layout screen = owner;
        screen.middleCommand = Session.getInstance().defaultMenu;
        screen.rightCommand = null;
        screen.leftCommand = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

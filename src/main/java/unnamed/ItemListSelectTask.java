/*
 * When run, shows details for the selected item. It takes the drawable at the selected index,
 * reads its frameId and passes the matching Assets entry to showDetails. The selected index must
 * lie within the item vector.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemListSelectTask implements Action3 {
    private ItemListScreen owner;

    static {
        CalraRel.classLoaded("bcy");
    }

    ItemListSelectTask(ItemListScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        AbstractDrawable item = (AbstractDrawable) owner.items.elementAt(ItemListScreen.getSelectedIndex(owner));
        short id = item.frameId;
        ItemListScreen.showDetails(Assets.findById(id));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

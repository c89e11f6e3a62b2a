package unnamed;

import calrarel.CalraRel;

/** One slot of a hand, a list or an outfit: the item (a card 0-51 at a card table, an item a character wears) and its type (1 when chosen). */
public final class ItemSlot {
    public int itemId;
    public byte type;

    public ItemSlot() {
    }

    public ItemSlot(int itemId) {
        this.itemId = itemId;
    }

    static {
        CalraRel.classLoaded("ItemSlot");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemSlot");
    }

    public static void staticSuperCleaningRoutine() {}
}

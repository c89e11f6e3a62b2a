package unnamed;

import calrarel.CalraRel;

/** An item a character wears. */
public final class ItemSlot {
    public short itemId;

    static {
        CalraRel.classLoaded("ItemSlot");
    }

    public ItemSlot() {
    }

    public ItemSlot(int itemId) {
        this.itemId = (short) itemId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemSlot");
    }

    public static void staticSuperCleaningRoutine() {}
}

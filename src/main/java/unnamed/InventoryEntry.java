package unnamed;

import calrarel.CalraRel;

/** An item kept in the bag or the storage: which item, how many, whose. */
public final class InventoryEntry {
    public short itemId;
    public int count;
    public int ownerId;

    static {
        CalraRel.classLoaded("InventoryEntry");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InventoryEntry");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** One item the player owns: its own id, the catalogue item it is, how much of its time is used, and a note. */
public final class InventoryEntry {
    public int id;
    public short itemId;
    public byte percent;
    public String text;
    public boolean equipped;
    /** How many of it the storage or the bag of a home holds, and whose it is. */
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

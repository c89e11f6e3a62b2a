package unnamed;

import calrarel.CalraRel;

/** An item a player wears, by its id. */
public final class PlayerItem {
    public short itemId;

    public PlayerItem(short itemId) {
        this.itemId = itemId;
    }

    static {
        CalraRel.classLoaded("PlayerItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayerItem");
    }

    public static void staticSuperCleaningRoutine() {}
}

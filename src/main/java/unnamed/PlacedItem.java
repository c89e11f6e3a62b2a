package unnamed;

import calrarel.CalraRel;

/** An item placed on a map. */
public class PlacedItem {
    public short typeId;
    public int pixelX;
    public int pixelY;
    public byte direction;
    public byte variant;

    static {
        CalraRel.classLoaded("PlacedItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlacedItem");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** A place on a level map: its column, row, picture and title. */
public final class ItemInfo {
    public int typeId;
    public int subtype;
    public int seed;
    public int cost;
    public String title;

    static {
        CalraRel.classLoaded("ItemInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemInfo");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** A farm building: its price in the two currencies. */
public final class BuildingInfo {
    public int[] prices = new int[2];

    static {
        CalraRel.classLoaded("BuildingInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuildingInfo");
    }

    public static void staticSuperCleaningRoutine() {}
}

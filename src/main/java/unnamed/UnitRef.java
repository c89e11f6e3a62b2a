package unnamed;

import calrarel.CalraRel;

/** A farm product: what one sells for in the two currencies. */
public final class UnitRef {
    public int[] values = new int[2];

    static {
        CalraRel.classLoaded("UnitRef");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UnitRef");
    }

    public static void staticSuperCleaningRoutine() {}
}

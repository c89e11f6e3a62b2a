/*
 * Holds one mutable pair of short x and y coordinates with no behaviour of its own.
 */
package unnamed;

import calrarel.CalraRel;

public final class Point16 {
    public short x;
    public short y;

    static {
	CalraRel.classLoaded("bc");
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Mutable point with x, y, an optional z and a flags byte; the no-argument and two-argument
 * constructors leave z at 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class Point2 {
    public int x;
    public int y;
    public int z;
    public byte flags = 0;

    static {
        CalraRel.classLoaded("rd");
    }

    /**
     * Minion.seekTarget uses this form as its (0,0) fallback target.
     */
    public Point2() {
        this.x = 0;
        this.y = 0;
    }
    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
    /**
     * The third argument goes into z.
     */
    public Point2(int col, int rows, int alternate) {
        this.x = col;
        this.y = rows;
        this.z = alternate;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rd");
    }

    public static void staticSuperCleaningRoutine() {}
}

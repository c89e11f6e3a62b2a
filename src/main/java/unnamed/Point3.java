/*
 * Mutable integer point with an optional z and a byte state, and every constructor sets state to
 * 0. The two-argument and no-argument forms leave z at its default of 0. Monster uses the x and y
 * values as a chase target.
 */
package unnamed;

import calrarel.CalraRel;

public final class Point3 {
    public int x;
    public int y;
    public int z;
    public byte state;

    static {
        CalraRel.classLoaded("bim");
    }

    public Point3(int x, int y) {
        this.state = 0;
        this.x = x;
        this.y = y;
    }

    public Point3() {
        this.state = 0;
        this.x = 0;
        this.y = 0;
    }

    public Point3(int x, int y, int z) {
        this.state = 0;
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bim");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

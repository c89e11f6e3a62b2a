/*
 * Plain data record for one map object with public fields and no behaviour; the constructor only
 * sets flags to 0, and the pathX and pathY arrays start null.
 */
package unnamed;

import calrarel.CalraRel;

public final class MapObjectData {

    public short type;
    public short tileX;
    public short tileY;
    public short width;
    public short height;
    public short frame;
    public short flags;
    public short hp;
    public short level;
    public int exp;
    public byte dirX;
    public byte dirY;
    public short[] pathX;
    public short[] pathY;

    static {
        CalraRel.classLoaded("pf");
    }

    public MapObjectData() {
        this.flags = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

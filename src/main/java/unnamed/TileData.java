/*
 * Has no behaviour of its own beyond class-load hooks; other code fills and reads these public
 * fields directly.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * TileData - Plain data holder for the values of one tile definition.
 */
public final class TileData {

    public byte level;

    public short columnCount;

    public short rowCount;

    public short originY;

    public short originX;

    public short tileWidth;

    public short tileHeight;

    public short[] frameIndices;

    public short[] layoutIndices;

    /**
     * Set to 0 explicitly, like every other numeric field, which gets Java's default 0; both
     * arrays start null until assigned.
     */
    public short delay = (short)0;

    public short hitX;

    public short hitY;

    public int timestamp;

    public byte direction;

    static {
        CalraRel.classLoaded("qq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qq");
    }

    public static void staticSuperCleaningRoutine() {}
}

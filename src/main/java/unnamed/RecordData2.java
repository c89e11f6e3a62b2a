/*
 * Plain mutable record holding an offset and size, a kind byte, a frame position, a label, a count
 * and a Vector of entries; it has no behaviour of its own.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RecordData2 {
    public short offsetX;
    public short offsetY;
    public short width;
    public short height;
    public byte kind;
    public short frameX;
    public short frameY;
    public String label;
    public int count;
    public Vector entries;

    static {
        CalraRel.classLoaded("wz");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Holds three public arrays, one of bytes and two of shorts, that other code fills and reads; it
 * has no behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class ByteTableData {
    public byte[] values;
    public short[] indices;
    public short[] offsets;

    static {
        CalraRel.classLoaded("za");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("za");
    }

    public static void staticSuperCleaningRoutine() {}
}

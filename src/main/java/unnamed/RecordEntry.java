package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RecordEntry {
    static {
        CalraRel.classLoaded("bmy");
    }

    public static RecordEntry findByKey(Vector items, int key) {
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            RecordEntry entry;
            if ((entry = (RecordEntry) items.elementAt(i)).x == key) {
                return entry;
            }
        }

        return null;
    }

    public short x;
    public short y;
    public byte kind;
    public int[] counts = new int[2];
    public int count;
    public String label = "";

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

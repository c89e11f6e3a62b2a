package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** An entry of the farm's seeds, goods, store or orders: what it is, how many, its name and its two prices. */
public final class UnitRef {
    static {
        CalraRel.classLoaded("bmy");
    }

    public static UnitRef findById(Vector items, int key) {
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            UnitRef entry;
            if ((entry = (UnitRef) items.elementAt(i)).id == key) {
                return entry;
            }
        }

        return null;
    }

    public short id;
    public short y;
    public byte kind;
    public int[] values = new int[2];
    public int count;
    public String label = "";

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** An entry of the farm's seeds, goods, store or orders: what it is, how many, its name and its two prices. */
public final class UnitRef {
    public short id;
    public int count;
    public String label;
    public int[] values = new int[2];

    static {
        CalraRel.classLoaded("UnitRef");
    }

    public static UnitRef findById(Vector list, int id) {
        for (int i = 0; i < list.size(); i++) {
            UnitRef entry = (UnitRef) list.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UnitRef");
    }

    public static void staticSuperCleaningRoutine() {}
}

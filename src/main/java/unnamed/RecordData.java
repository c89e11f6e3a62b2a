package unnamed;

import calrarel.CalraRel;

public final class RecordData {
    public String title;
    public short kind;
    public byte level;

    public int amount;
    public int duration;
    public int cost;
    public int bonus;
    public int stock;

    static {
        CalraRel.classLoaded("bdf");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Holds one record: a title, kind and level, five integer quantities and a screen position. Beyond
 * registering its class on load it has no behaviour.
 */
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
    /** Where the reward stands on the screen. */
    public int screenX;
    public int screenY;

    static {
        CalraRel.classLoaded("bdf");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

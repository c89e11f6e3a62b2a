/*
 * Holds a label with a minimum and a maximum value; beyond registering its class on load it has no
 * behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class StatusEntry {
    public String label;
    public int minValue;
    public int maxValue;

    static {
        CalraRel.classLoaded("bdc");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

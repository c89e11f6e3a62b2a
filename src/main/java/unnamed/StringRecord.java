/*
 * Plain holder for three strings (label, value and detail) with no behaviour beyond reporting its
 * class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringRecord {
    public String label;
    public String value;
    public String detail;

    static {
        CalraRel.classLoaded("rg");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rg");
    }

    public static void staticSuperCleaningRoutine() {}
}

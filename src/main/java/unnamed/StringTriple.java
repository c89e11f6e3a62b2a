/*
 * Plain holder for three strings, each of which stays null until assigned.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringTriple {
    public String first;
    public String second;
    public String third;

    static {
        CalraRel.classLoaded("bip");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bip");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

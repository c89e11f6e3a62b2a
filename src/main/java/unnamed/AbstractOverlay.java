/*
 * Abstract Layout subclass whose only code reports its class load to CalraRel, both at static
 * initialization and when staticClinitSuperClone is called.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class AbstractOverlay extends Layout {
    static {
        CalraRel.classLoaded("xe");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

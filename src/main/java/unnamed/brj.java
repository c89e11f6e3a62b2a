/*
 * Action whose run has no effect; its constructor accepts a Selection but keeps no reference to
 * it.
 */
package unnamed;

import calrarel.CalraRel;

final class brj implements Action {

    static {
        CalraRel.classLoaded("brj");
    }
    
    brj(Selection parent) {
    }
    
    public final void run() {
        // Empty action logic.
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brj");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action that, when run, calls the static Selection.clear; the Selection passed to its constructor
 * is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class brk implements Action {

    static {
        CalraRel.classLoaded("brk");
    }
    
    brk(Selection parent) {
    }
    
    public final void run() {
        Selection.clear();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brk");
    }

    public static void staticSuperCleaningRoutine() {}
}

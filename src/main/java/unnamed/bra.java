/*
 * Action that, when run, sets the index of the Target it was built with to -1, leaving the
 * Target's other state unchanged.
 */
package unnamed;

import calrarel.CalraRel;

final class bra implements Action {

    private Target target;

    static {
        CalraRel.classLoaded("bra");
    }
    
    bra(Target target) {
        this.target = target;
    }
    
    public final void run() {
        target.index = -1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bra");
    }

    public static void staticSuperCleaningRoutine() {}
}

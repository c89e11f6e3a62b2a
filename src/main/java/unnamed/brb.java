/*
 * Action that, when run, asks the Target given to its constructor to reload; that reference is the
 * only state it keeps.
 */
package unnamed;

import calrarel.CalraRel;

final class brb implements Action {

    private Target target;

    static {
        CalraRel.classLoaded("brb");
    }
    
    brb(Target target) {
        this.target = target;
    }
    
    public final void run() {
        target.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brb");
    }

    public static void staticSuperCleaningRoutine() {}
}

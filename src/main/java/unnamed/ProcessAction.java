/*
 * Forwards execute to process on the Config given at construction, so that call can be stored and
 * run later as an Action.
 */
package unnamed;

import calrarel.CalraRel;

final class ProcessAction implements Action {
    private Config controller;

    static {
        CalraRel.classLoaded("blq");
    }
    
    ProcessAction(final Config controller) {
        this.controller = controller;
    }
    
    public final void execute() {
        this.controller.process();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blq");
    }

    public static void staticSuperCleaningRoutine() {}
}

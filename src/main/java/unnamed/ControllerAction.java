/*
 * Wraps the static Config.runController call as an Action, so it can be handed to code that takes
 * an Action and run later through execute.
 */
package unnamed;

import calrarel.CalraRel;

final class ControllerAction implements Action {
    private Config controller;

    static {
        CalraRel.classLoaded("bls");
    }
    
    ControllerAction(final Config controller) {
        this.controller = controller;
    }
    
    public final void execute() {
        Config.runController();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bls");
    }

    public static void staticSuperCleaningRoutine() {}
}

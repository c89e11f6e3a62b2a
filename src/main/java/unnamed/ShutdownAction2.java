/*
 * An Action that calls shutdown on the shared Config.instance; the Config passed to the
 * constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShutdownAction2 implements Action {
    static {
        CalraRel.classLoaded("blr");
    }

    ShutdownAction2(final Config config) {
    }
    
    public final void execute() {
        Config.instance.shutdown();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blr");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * An Action whose execute calls the static Config.save; the Config passed to the constructor is
 * not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAction implements Action {
    static {
        CalraRel.classLoaded("blu");
    }

    SaveAction(final Config config) {
    }
    
    public final void execute() {
        Config.save();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blu");
    }

    public static void staticSuperCleaningRoutine() {}
}

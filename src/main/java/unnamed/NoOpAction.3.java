/*
 * Does nothing when executed and ignores the menu passed in, for entries that need an action
 * without an effect.
 */
package unnamed;

import calrarel.CalraRel;

final class NoOpAction implements Action {
    static {
        CalraRel.classLoaded("bpi");
    }

    NoOpAction(SelectionMenu menu) {
    }

    public final void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action whose execute does nothing; the WheelScreen2 passed to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class NoopAction implements Action {
    static {
        CalraRel.classLoaded("bit");
    }

    NoopAction(WheelScreen2 screen) {
    }

    public final void execute() {
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bit");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

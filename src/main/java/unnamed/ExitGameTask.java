/*
 * When run, ends the application by calling notifyDestroyed on the midlet held by MidletRef.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitGameTask implements Action3 {
    static {
        CalraRel.classLoaded("bda");
    }

    ExitGameTask(ShowMenuTask showMenuTask) {
    }

    public final void run() {
        main.MidletRef.midlet.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bda");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * When run, only closes the dialog screen it was created for.
 */
package unnamed;

import calrarel.CalraRel;

final class HubStepTask implements Action3 {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("bdo");
    }

    HubStepTask(DialogScreen hubScreen) {
        owner = hubScreen;
    }

    public final void run() {
        owner.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

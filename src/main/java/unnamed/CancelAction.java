package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action3 {
    static {
        CalraRel.classLoaded("wg");
    }

    CancelAction(Session register) {}

    public final void run() {
        Session.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wg");
    }

    public static void staticSuperCleaningRoutine() {}
}

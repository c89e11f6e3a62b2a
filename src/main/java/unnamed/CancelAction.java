/*
 * Runs one of two cancel paths: when built with a screen, run clears that screen's storage;
 * otherwise it calls Session.reset.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action3 {
    static {
        CalraRel.classLoaded("wg");
    }

    private AvatarMapScreen screen;

    CancelAction(Session register) {}

    /** Closes the storage of the home. */
    CancelAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // The Session constructor leaves screen null, so that path always ends in the session
        // reset.
        if (screen != null) {
            screen.clearStorage();
            return;
        }
        Session.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wg");
    }

    public static void staticSuperCleaningRoutine() {}
}

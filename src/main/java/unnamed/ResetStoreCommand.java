/*
 * Action that switches the shared AvatarMenu instance to full screen; the login screen given to
 * the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetStoreCommand implements Action3 {
    static {
        CalraRel.classLoaded("zo");
    }

    ResetStoreCommand(LoginScreen screen) {}

    public final void run() {
        AvatarMenu.instance().enterFullScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zo");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * When run, calls hideScreen on the stored login screen, which does all the work.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginHideTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdm");
    }

    LoginHideTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        owner.hideScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

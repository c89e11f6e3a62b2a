/*
 * When run, calls closeScreen on the login screen it was built with; that screen reference is its
 * only state.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginCloseTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdk");
    }

    LoginCloseTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        owner.closeScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

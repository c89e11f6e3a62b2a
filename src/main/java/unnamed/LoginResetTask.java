/*
 * When run, calls resetForm on the login screen it was built with; that screen reference is its
 * only state.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginResetTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdl");
    }

    LoginResetTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        owner.resetForm();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

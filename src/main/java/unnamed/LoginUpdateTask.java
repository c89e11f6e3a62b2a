/*
 * When run, calls updateLogin on the login screen it was built with; that screen reference is its
 * only state.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginUpdateTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdj");
    }

    LoginUpdateTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        owner.updateLogin();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

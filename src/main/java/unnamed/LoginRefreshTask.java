/*
 * When run, calls refreshList on the login screen it was built with; that screen reference is its
 * only state.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginRefreshTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdi");
    }

    LoginRefreshTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        owner.refreshList();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

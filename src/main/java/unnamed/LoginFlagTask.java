/*
 * When run, clears the login screen's busy flag by passing the stored screen and false to the
 * static LoginScreen.setBusy.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginFlagTask implements Action3 {
    private LoginScreen owner;

    static {
        CalraRel.classLoaded("bdh");
    }

    LoginFlagTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        LoginScreen.setBusy(owner, false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

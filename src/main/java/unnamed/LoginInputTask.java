/*
 * When run, opens the shared DialogScreen with the text-input title, mode 3, and a
 * SubmitTextInputCommand bound to this task. owner is final and package-visible.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginInputTask implements Action3 {
    final LoginScreen owner;

    static {
        CalraRel.classLoaded("bdb");
    }

    LoginInputTask(LoginScreen loginScreen) {
        owner = loginScreen;
    }

    public final void run() {
        DialogScreen.getInstance().show(Strings.textInputTitle, new SubmitTextInputCommand(this), 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * When run, asks for confirmation with the exit text and passes an ExitGameTask, which closes the
 * application, as the confirm action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMenuTask implements Action3 {
    static {
        CalraRel.classLoaded("bdg");
    }

    ShowMenuTask(LoginScreen loginScreen) {
    }

    public final void run() {
        main.MessageStatusTwo.showConfirm(Strings.exitConfirmText,
                new ExitGameTask(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that shows the information text in the shared message display; the login screen argument
 * is not used.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoCommand implements Action3 {
    static {
        CalraRel.classLoaded("zc");
    }

    ShowInfoCommand(LoginScreen screen) {}

    public final void run() {
        main.MessageStatusTwo.showMessage(Strings.infoText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zc");
    }

    public static void staticSuperCleaningRoutine() {}
}

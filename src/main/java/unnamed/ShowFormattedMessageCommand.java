/*
 * Action that shows a message made of two joined strings and then loads the assets, so the message
 * appears before loading starts.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFormattedMessageCommand implements Action3 {
    static {
        CalraRel.classLoaded("zf");
    }

    ShowFormattedMessageCommand(LoginScreen screen) {}

    public final void run() {
        main.MessageStatusTwo.showMessage(Strings.messagePrefix + Strings.messageSuffix);
        Assets.load();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zf");
    }

    public static void staticSuperCleaningRoutine() {}
}

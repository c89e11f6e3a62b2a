/*
 * When run, closes the current popup and then sets MessageListPanel.instance to null, so the panel
 * reference is dropped after the popup goes away.
 */
package unnamed;

import calrarel.CalraRel;

final class MessageListResetTask implements Action3 {
    static {
        CalraRel.classLoaded("bdn");
    }

    MessageListResetTask(MessageListPanel panel) {
    }

    public final void run() {
        main.MessageStatusTwo.closePopup();
        MessageListPanel.instance = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action3 callback that holds no fields; when run, it closes the current popup and then has the
 * shared PacketSender send code 28.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class ResetCallback implements Action3 {

    static {
        CalraRel.classLoaded("qw");
    }

    ResetCallback(MainMenuCommand2 owner) {
    	super();
    }

    public final void run() {
        MessageStatusTwo.closePopup();
        PacketSender.getInstance().sendCode28();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qw");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action3 callback that shows the Strings.text message, then sends the owner grid screen's
 * selected index as a byte command.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class OpenScreenCallback implements Action3 {

    private MainMenuCommand2 owner;

    static {
        CalraRel.classLoaded("qv");
    }

    OpenScreenCallback(MainMenuCommand2 owner) {
        this.owner = owner;
    }

    public final void run() {
        MessageStatusTwo.showMessage(Strings.text);
        // selectedIndex is read when run() executes, so it reflects the selection at that moment,
        // not at construction.
        PacketSender.getInstance().sendByteCommand(this.owner.gridScreen.selectedIndex);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qv");
    }

    public static void staticSuperCleaningRoutine() {}
}

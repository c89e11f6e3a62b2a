/*
 * Submits a login once the entry boxes pass Session.canStart, then clears the screen, loads assets
 * and sets the shared dialog to null.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction4 implements Action3 {
    private Session owner;
    private final TextBox3[] targets;

    static {
        CalraRel.classLoaded("we");
    }

    ConfirmAction4(Session register, TextBox3[] tboxes) {
        owner = register;
        targets = tboxes;
    }

    public final void run() {
        // Indexes 0 and 1 are read only after canStart passes, so targets must hold at least two
        // boxes by then.
        if(Session.canStart(targets)) {
            PacketSender4.getInstance().sendLogin(targets[0].getText(), targets[1].getText());
            main.MessageStatusTwo.clearScreen();
            Assets.load();
            main.MessageStatusTwo.dialog = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("we");
    }

    public static void staticSuperCleaningRoutine() {}
}

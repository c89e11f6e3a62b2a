/*
 * Stops the shared scroller, sets the select screen's mode to 1 and sends a one-off packet.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetMenuAction implements Action3 {
    static {
        CalraRel.classLoaded("bpo");
    }

    ResetMenuAction(GameSelectScreen screen) {
    }

    public final void run() {
        ScrollState scroller;
        (scroller = main.MessageStatusTwo.scroller).active = false;
        GameSelectScreen.currentMode = 1;
        PacketWriter3 output;
        (output = PacketSender4.getInstance()).beginStream((byte)-96);
        output.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

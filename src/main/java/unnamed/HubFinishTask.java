/*
 * When run, clears the session unless the hero's status is 2 or 13, sends a stream packet of type
 * 82, refreshes the screen and removes the owner dialog's left command.
 */
package unnamed;

import calrarel.CalraRel;

final class HubFinishTask implements Action3 {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("bds");
    }

    HubFinishTask(DialogScreen hubScreen) {
        owner = hubScreen;
    }

    public final void run() {
        if (main.MidletRef.hero.status != 2 && main.MidletRef.hero.status != 13)
            Session.getInstance().clear();
        PacketWriter3 pw = PacketSender5.getInstance();
        // Nothing is written between beginStream and flush, so the packet carries only its type.
        pw.beginStream((byte) 82);
        pw.flush();
        main.MessageStatusTwo.refreshScreen();
        owner.leftCommand = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bds");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

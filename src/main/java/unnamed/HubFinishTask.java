package unnamed;

import calrarel.CalraRel;

final class HubFinishTask implements Action3 {
    private HubScreen owner;

    static {
        CalraRel.classLoaded("bds");
    }

    HubFinishTask(HubScreen hubScreen) {
        owner = hubScreen;
    }

    public final void run() {
        if (main.app.player.status != 2 && main.app.player.status != 13)
            Session.getInstance().clear();
        PacketWriter3 pw = PacketSender5.getInstance();
        pw.beginStream((byte) 82);
        pw.flush();
        main.canvas.refreshScreen();
        owner.leftSoftAction = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bds");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

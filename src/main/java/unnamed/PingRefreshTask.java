package unnamed;

import calrarel.CalraRel;

final class PingRefreshTask implements Action3 {
    static {
        CalraRel.classLoaded("bdr");
    }

    PingRefreshTask(HubScreen hub) {
    }

    public final void run() {
        PacketSender5.getInstance().sendPing();
        main.canvas.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

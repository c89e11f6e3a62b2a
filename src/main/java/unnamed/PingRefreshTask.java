/*
 * When run, sends a ping through PacketSender5 and then refreshes the screen; unlike
 * HubRefreshTask it closes no dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class PingRefreshTask implements Action3 {
    static {
        CalraRel.classLoaded("bdr");
    }

    PingRefreshTask(DialogScreen hub) {
    }

    public final void run() {
        PacketSender5.getInstance().sendPing();
        main.MessageStatusTwo.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * When run, closes the stored dialog and then sends a ping through PacketSender5; the dialog
 * closes before the network call.
 */
package unnamed;

import calrarel.CalraRel;

final class HubRefreshTask implements Action3 {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("bdq");
    }

    HubRefreshTask(DialogScreen hubScreen) {
        owner = hubScreen;
    }

    public final void run() {
        owner.close();
        PacketSender5.getInstance().sendPing();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that sets the game model's pending slot to -1 and marks it not loaded, then calls
 * sendCode49 on the shared PacketSender.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAndStopCommand implements Action3 {
    private GameModel target;

    static {
        CalraRel.classLoaded("zt");
    }

    ResetAndStopCommand(GameModel target) {
        this.target = target;
    }

    public final void run() {
        this.target.pendingSlot = -1;
        this.target.loaded = false;
        PacketSender.getInstance().sendCode49();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zt");
    }

    public static void staticSuperCleaningRoutine() {}
}

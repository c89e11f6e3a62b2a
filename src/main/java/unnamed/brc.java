/*
 * Action that clears the Target's pending index to -1 and its busy flag, then sends a reset
 * through the shared PacketWriter2 instance.
 */
package unnamed;

import calrarel.CalraRel;

final class brc implements Action {

    private Target target;

    static {
        CalraRel.classLoaded("brc");
    }
    
    brc(Target target) {
        this.target = target;
    }
    
    public final void run() {
        target.pendingIndex = -1;
        target.busy = false;
        // Goes out after both fields are cleared, so the Target is already idle when the reset is
        // sent.
        PacketWriter2.getInstance().sendReset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brc");
    }

    public static void staticSuperCleaningRoutine() {}
}

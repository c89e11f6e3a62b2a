/*
 * Keeps a slot byte fixed at construction and, when run, sends it through the shared network
 * sender's drop request.
 */
package unnamed;

import calrarel.CalraRel;

/** The OK of the farm's question (72): sends its key back (73). */
final class ConfirmCallback implements Action3 {
    private final byte slot;

    static {
        CalraRel.classLoaded("bpm");
    }

    ConfirmCallback(GameCanvas owner, byte slot) {
        this.slot = slot;
    }

    public final void run() {
        // The land id is read when the action runs, not when it is built.
        NetworkSender.getInstance().sendDrop(GameCanvas.landId, this.slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action3 that sends a remove request for its stored slot through the NetworkSender singleton and
 * then refreshes MessageStatusTwo; the owner argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveSlotCommand implements Action3 {
    private final short slot;

    static {
        CalraRel.classLoaded("xb");
    }

    RemoveSlotCommand(GameCanvas owner, short slot) {
        this.slot = slot;
    }

    public final void run() {
        NetworkSender.getInstance().sendRemoveItem(slot);
        main.MessageStatusTwo.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

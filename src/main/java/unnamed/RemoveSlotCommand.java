package unnamed;

import calrarel.CalraRel;

final class RemoveSlotCommand implements Action3 {
    private final short slot;

    static {
        CalraRel.classLoaded("xb");
    }

    RemoveSlotCommand(FarmScreen owner, short slot) {
        this.slot = slot;
    }

    public final void run() {
        NetworkSender.getInstance().sendRemoveItem(slot);
        main.game.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

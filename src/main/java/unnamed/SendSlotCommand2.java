/*
 * Action3 that sends a place request for its stored item index and count, with 1 as the third
 * field, then clears InfoPanel.ignoreNext.
 */
package unnamed;

import calrarel.CalraRel;

final class SendSlotCommand2 implements Action3 {
    private final int itemIndex;
    private final int count;
    private final int extra;

    static {
        CalraRel.classLoaded("xg");
    }

    SendSlotCommand2(GameCanvas owner, int itemIndex, int count, int extra) {
        this.itemIndex = itemIndex;
        this.count = count;
        this.extra = extra;
    }

    public final void run() {
        // The casts narrow the values: itemIndex keeps 16 bits and count keeps 8, so a count of
        // 300 goes out as 44.
        NetworkSender.getInstance().sendPlaceItem((short) itemIndex, (byte) count, 1);
        InfoPanel.ignoreNext = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

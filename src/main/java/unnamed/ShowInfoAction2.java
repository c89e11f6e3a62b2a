package unnamed;

import calrarel.CalraRel;

/** Buys an item of the store with the second currency: the item, the count, the price. */
final class ShowInfoAction2 implements Action3 {
    private final int itemIndex;
    private final int count;

    ShowInfoAction2(GameCanvas owner, int itemIndex, int count, int price) {
        this.itemIndex = itemIndex;
        this.count = count;
    }

    public final void run() {
        NetworkSender.getInstance().sendPlaceItem((short) itemIndex, (byte) count, 2);
        InfoPanel.ignoreNext = false;
    }

    static {
        CalraRel.classLoaded("ShowInfoAction2");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowInfoAction2");
    }

    public static void staticSuperCleaningRoutine() {}
}

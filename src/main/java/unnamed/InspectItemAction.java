package unnamed;

import calrarel.CalraRel;

/** Shows what a placed item is and what it costs. */
final class InspectItemAction implements Action3 {
    private final PlacedItem item;

    static {
        CalraRel.classLoaded("InspectItemAction");
    }

    InspectItemAction(AvatarMapScreen screen, PlacedItem item) {
        this.item = item;
    }

    public final void run() {
        RecordData2 record = Assets.record(item.itemId);
        main.MessageStatusTwo.showMessage(record.label.substring(record.label.indexOf(":") + 1) + " (" + main.MessageStatusTwo.formatRange(record.count, record.height, true) + ")");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InspectItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

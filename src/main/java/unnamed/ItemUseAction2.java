package unnamed;

import calrarel.CalraRel;

/**
 * Dispatches planting for an inventory entry or reports why it cannot be used.
 */
final class ItemUseAction2 implements Action3 {
    private FarmScreen canvas;
    private final Item3 item;

    static {
        CalraRel.classLoaded("bbi");
    }

    ItemUseAction2(FarmScreen canvas, Item3 item) {
        this.canvas = canvas;
        this.item = item;
    }

    public final void run() {
        if (this.item.count > 0) {
            this.canvas.plantItem(this.item);
        } else {
            main.instance.showMessage(new StringBuffer(String.valueOf(Strings.itemUnavailableText)).append(this.item.name).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

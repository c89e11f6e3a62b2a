/*
 * Action bound to one UnitRef that spawns workers for it on the given GameCanvas when any remain.
 * Otherwise it shows a message with the item's label.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Dispatches planting for an inventory entry or reports why it cannot be used.
 */
final class ItemUseAction2 implements Action3 {
    private GameCanvas canvas;
    private final UnitRef item;

    static {
        CalraRel.classLoaded("bbi");
    }

    ItemUseAction2(GameCanvas canvas, UnitRef item) {
        this.canvas = canvas;
        this.item = item;
    }

    public final void run() {
        // Only a positive count is usable. With count 0, or a negative count, the message is
        // Strings.itemUnavailableText followed directly by the label, with no separator added.
        if (this.item.count > 0) {
            this.canvas.spawnWorkers(this.item);
        } else {
            main.MessageStatusTwo.showMessage(new StringBuffer(String.valueOf(Strings.itemUnavailableText)).append(this.item.label).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action behind one item entry of a bre menu. When run, it passes ModeManager.apply the item id
 * and kind, the owner's selected index as read at that moment, and the byte at its own position in
 * the item data.
 */
package unnamed;

import calrarel.CalraRel;

final class brg implements Action {
    private bre builder;
    private final int itemId;
    private final byte itemKind;
    private final byte[] itemData;
    private final int index;

    static {
        CalraRel.classLoaded("brg");
    }
    
    brg(bre builder, int itemId, byte itemKind, byte[] itemData, int index) {
        this.builder = builder;
        this.itemId = itemId;
        this.itemKind = itemKind;
        this.itemData = itemData;
        this.index = index;
    }
    
    public final void run() {
        // index must be below itemData.length, or the array access throws.
        ModeManager.getInstance().apply(itemId, itemKind, builder.owner.selectedIndex, itemData[index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brg");
    }

    public static void staticSuperCleaningRoutine() {}
}

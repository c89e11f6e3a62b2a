/*
 * Action that calls ModeManager.apply with its stored item id and kind, the owner's selected index
 * read at run time, and -1 in place of the data byte that brg would pass for a chosen entry.
 */
package unnamed;

import calrarel.CalraRel;

final class brh implements Action {
    private RecordList owner;
    private final int itemId;
    private final byte itemKind;

    static {
        CalraRel.classLoaded("brh");
    }
    
    brh(RecordList owner, int itemId, byte itemKind) {
        this.owner = owner;
        this.itemId = itemId;
        this.itemKind = itemKind;
    }
    
    public final void run() {
        ModeManager.getInstance().apply(itemId, itemKind, owner.selectedIndex, (byte)-1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brh");
    }

    public static void staticSuperCleaningRoutine() {}
}

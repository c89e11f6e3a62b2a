/*
 * Builds and shows a popup menu of Command2 entries for a RecordList entry. A quit entry comes
 * first, and only when the owner is not locked and the title equals RecordList.HOME_NAME. After it
 * comes one entry per item name, each wrapping a brg that carries the item id, kind, data and its
 * own position. The menu opens at position 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class bre implements Action {

    /**
     * Read by each brg when it runs, so the owner's selected index is taken at click time rather
     * than when the menu was built.
     */
    final RecordList owner;
    
    private final String title;
    private final String[] itemNames;
    private final int itemId;
    private final byte itemKind;
    private final byte[] itemData;

    static {
        CalraRel.classLoaded("bre");
    }
    
    bre(RecordList owner, String title, String[] itemNames, int itemId, byte itemKind, byte[] itemData) {
        this.owner = owner;
        this.title = title;
        this.itemNames = itemNames;
        this.itemId = itemId;
        this.itemKind = itemKind;
        this.itemData = itemData;
    }
    
    public final void run() {
        Vector items = new Vector();
        
        if (!RecordList.isLocked(owner) && title.equals(RecordList.HOME_NAME)) {
            items.addElement(new Command2(Strings2.QUIT, new brd(this)));
        }
        
        // Entry i gets i as its index into itemData, so itemData must be at least as long as
        // itemNames.
        for (int i = 0; i < itemNames.length; ++i) {
            items.addElement(new Command2(itemNames[i], new brg(this, itemId, itemKind, itemData, i)));
        }
        
        main.screen.menu.show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bre");
    }

    public static void staticSuperCleaningRoutine() {}
}

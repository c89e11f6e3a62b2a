/*
 * Filters a list of ItemData4 entries down to those whose pooled Item exists and whose type is not
 * 30, 40 or 50, then takes the entry at the canvas selection index. If that item's type is not
 * restricted, or kind is 1, it asks the user to confirm removal and gives a UnitRemoveTask both
 * the filtered and the original list along with the chosen entry.
 */
package unnamed;

import java.util.Vector;

import main.GameView;

import calrarel.CalraRel;

final class CollectTargetsTask implements Action2 {
    final GameState parent;
    private final Vector items;
    private final int kind;
    private final int mode;
    
	CollectTargetsTask(GameState parent, Vector items, int kind, int mode) {
        this.parent = parent;
        this.items = items;
        this.kind = kind;
        this.mode = mode;
    }
    
    public final void execute() {
        Vector automatic = new Vector<>();
        for( int i = 0; i < this.items.size(); i++ ) {
            ItemData4 entry = (ItemData4) this.items.elementAt(i);
            Item item = ObjectPool.getItem( entry.itemId );
            if( item != null )
                if( item.type != 30 && item.type != 40 && item.type != 50 )
                    automatic.addElement( entry );
        }
        // The selection index counts within the filtered list, so an index past its end does
        // nothing; if no entry survives the filter, every index does nothing.
        if( GameCanvas.selectedIndex >= automatic.size() ) return;
        ItemData4 entry = ( (ItemData4)
                       automatic.elementAt( GameCanvas.selectedIndex ) );
        Item item =  ObjectPool.getItem( entry.itemId );
        if( ObjectPool.isRestrictedType( (int) item.type ) == false
            || this.kind == 1 )
            GameView.confirm( Text.removePrompt, ( new UnitRemoveTask
                                   ( this, item, this.kind, automatic, this.items, entry, this.mode ) ) );
    }

    static {
        CalraRel.classLoaded("aw");
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

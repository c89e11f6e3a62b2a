/*
 * Runs after the user confirms a removal picked in CollectTargetsTask. It sends the item action
 * for the target's id and drops the entry from both lists. It then refreshes either the owner's
 * GameState (mode 0) or the MapScreen.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class UnitRemoveTask implements Action2 {
    private CollectTargetsTask owner;
    private final Item target;
    private final int actionId;
    private final Vector queue;
    private final Vector pending;
    private final ItemData4 entry;
    private final int mode;
    
	UnitRemoveTask(CollectTargetsTask owner, Item target, int actionId, Vector queue, Vector pending, ItemData4 entry, int mode) {
        this.owner = owner;
        this.target = target;
        this. actionId = actionId;
        this.queue = queue;
        this.pending = pending;
        this.entry = entry;
        this.mode = mode;
    }
    
    public final void execute() {
        ActionSender.getInstance().sendItemAction((int) this.target.id, this.actionId);
        // The filtered list is shortened by the selection index, which must still point at this
        // entry; the original list is shortened by identity, because its indices differ.
        this.queue.removeElementAt(GameCanvas.selectedIndex);
        this.pending.removeElement(this.entry);
        if( this.mode == 0 ) {
            this.owner.parent.refreshItems();
        } else {
            MapScreen.getInstance().refresh();
        }
    }
    
    static {
        CalraRel.classLoaded("at");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

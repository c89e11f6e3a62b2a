/*
 * Asks the user to confirm an item action, taking the prompt from Text.actionPrompts by action,
 * and on confirmation runs an ItemActionCommand with the action, count and data.
 */
package unnamed;

import main.GameMidlet;
import main.GameView;

import calrarel.CalraRel;

final class ConfirmActionTask implements Action2 {
    private final Item unitInfo;
    private final int screenId;
    private final int action;
    private final int count;
    private final ItemData4 data;
    
	ConfirmActionTask(GameState parent, int screenId, Item unitInfo, int action, int count, ItemData4 data) {
        this.screenId = screenId;
        this.unitInfo = unitInfo;
        this.action = action;
        this.count = count;
        this.data = data;
    }
    
    public final void execute() {
        // The task acts only while the current map is still the screen it was built for, and a
        // restricted item type passes only when action is non-zero.
        if( this.screenId == GameMidlet.currentMap.id
	   && ( (ObjectPool.isRestrictedType( (int) this.unitInfo.type ) == false)
		|| this.action != 0 ) )
            GameView.confirm( Text.actionPrompts[this.action],
                 ( new ItemActionCommand
               ( this, this.action, this.count, this.data ) ) );
    }

    static {
        CalraRel.classLoaded("au");
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("au");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * When run, closes the open dialog and sends request 8 through the shared ActionSender, but only
 * while the view mode is MAIN and no icon is active (activeId -1).
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class CheckBattleEndTask implements Action2 {
    
	CheckBattleEndTask( GameState parent ) {
    }
    
    public final void execute() {
        if (GameView.mode == ViewMode.MAIN && IconSet.activeId == -1) {
			GameView.closeDialog();
            ActionSender.getInstance().sendRequest(8);
        }
    }
    
    static {
        CalraRel.classLoaded("ba");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ba");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

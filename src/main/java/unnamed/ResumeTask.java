/*
 * Hides the popup and the owner's dialog and refreshes the screen. If skipNext is set, it only
 * clears the flag and returns, so a set flag absorbs exactly one run.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class ResumeTask implements Action2 {
    private GameCanvas owner;
    
	ResumeTask(GameCanvas owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        if( GameCanvas.skipNext ) {
            GameCanvas.skipNext = false;
            return;
        }
		final Popup popup;
		( popup = GameView.popup).visible = false;
        this.owner.dialogVisible = false;
        GameCanvas.screen.refresh();
    }
    
    static {
        CalraRel.classLoaded("b");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("b");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

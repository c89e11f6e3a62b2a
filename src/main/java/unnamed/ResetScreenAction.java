/*
 * When run, hides the current dialog, calls ItemListScreen.getInstance and then the static
 * openMainMenu.
 */
package unnamed;

import main.MessageStatusTwo;

import calrarel.CalraRel;

final class ResetScreenAction implements Action3 {
    
	ResetScreenAction(GlobalState globalstate) {
    }
    
    public final void run() {
		main.MessageStatusTwo.hideDialog();
        ItemListScreen.getInstance();
        ItemListScreen.openMainMenu();
    }
    
    static {
        CalraRel.classLoaded("bac");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bac");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

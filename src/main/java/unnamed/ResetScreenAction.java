package unnamed;

import main.GameScreen;

import calrarel.CalraRel;

final class ResetScreenAction implements Action3 {
    
	ResetScreenAction(GlobalState globalstate) {
    }
    
    public final void run() {
		GameScreen.closeOverlay();
        MainMenu.init();
        MainMenu.open();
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

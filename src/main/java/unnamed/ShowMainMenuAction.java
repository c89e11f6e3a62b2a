/*
 * Sends the shared DialogScreen's current title through SceneManager.sendText with both extra
 * arguments 0, then shows the waiting indicator with the loading text. The owner passed in is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Navigates from the in-game screen back to the main menu.
 */
final class ShowMainMenuAction implements Action3 {
    static {
        CalraRel.classLoaded("bbo");
    }

    ShowMainMenuAction(ConfirmExitAction owner) {
    }

    public final void run() {
        SceneManager.getInstance().sendText(DialogScreen.getInstance().getTitle(), 0, 0);
        main.MessageStatusTwo.showWaiting(Strings.loadingText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

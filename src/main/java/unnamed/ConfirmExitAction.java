/*
 * Builds the prompt from Strings.exitPrompt with ":" appended. It opens it in the shared
 * DialogScreen, with ShowMainMenuAction as the action to run, and the screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks for confirmation before returning to the main menu.
 */
final class ConfirmExitAction implements Action3 {
    static {
        CalraRel.classLoaded("bbp");
    }

    ConfirmExitAction(AvatarMapScreen screen) {
    }

    public final void run() {
        DialogScreen.getInstance().show(new StringBuffer(String.valueOf(Strings.exitPrompt)).append(":").toString(), new ShowMainMenuAction(this), 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * When executed, tears down the running game and its connection and sets the game phase to 8.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameAction2 implements Action {
    static {
        CalraRel.classLoaded("bph");
    }

    ResetGameAction2(SelectionMenu menu) {
    }

    /**
     * Clears the current session before closing the network client, then resets game data, hides
     * the game menu and empties the effects and image caches.
     */
    public final void execute() {
        main.game.phase = 8;
        Session2.getInstance().current = null;
        NetworkClient.getInstance().close();
        GameData.getInstance().reset();
        main.screen.gameMenu.active = false;
        Effects.instance.clear();
        ImageBank.clear();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bph");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

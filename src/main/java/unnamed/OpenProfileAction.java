/*
 * Action that closes the main menu and then has the Network singleton connect using the current
 * player's mapId. The MainMenuAction argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenProfileAction implements Action {
    static {
        CalraRel.classLoaded("bik");
    }

    OpenProfileAction(MainMenuAction menuAction) {
    }

    public final void execute() {
        main.screen.closeMenu();
        Network.getInstance().connect(main.game.player.mapId);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bik");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

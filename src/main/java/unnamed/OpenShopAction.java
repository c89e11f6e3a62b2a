/*
 * Action for the popup's shop entry: it closes the popup, then asks Network to open the shop for
 * the game state's selected id.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenShopAction implements Action {

    static {
        CalraRel.classLoaded("bwa");
    }

    OpenShopAction(MainMenuBuildAction owner) {
    }

    public final void run() {
        main.screen.closePopup();
        Network.getInstance().openShop(main.game.state.selectedId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwa");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

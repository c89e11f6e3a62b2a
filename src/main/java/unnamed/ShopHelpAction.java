/*
 * Action that asks Network to request help for the selected id of whichever GameContext is current
 * when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopHelpAction implements Action {

    static {
        CalraRel.classLoaded("bwi");
    }

    ShopHelpAction(GameContext shop) {
    }

    public final void run() {
        Network.getInstance().requestHelp(GameContext.current.selectedId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwi");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

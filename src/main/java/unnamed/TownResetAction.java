/*
 * Action that leaves the submenu on the stored ListScreen, sets its index and selected id to 0,
 * and then resets the shared GameData singleton.
 */
package unnamed;

import calrarel.CalraRel;

final class TownResetAction implements Action {

    private ListScreen town;

    static {
        CalraRel.classLoaded("bwp");
    }

    TownResetAction(ListScreen s) {
        town = s;
    }

    public final void run() {
        ListScreen.setInSubmenu(town, false);
        town.index = 0;
        town.selectedId = 0;
        GameData.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwp");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

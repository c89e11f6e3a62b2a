/*
 * Action that reloads the data of the ListScreen stored at construction by calling its
 * loadMenuData.
 */
package unnamed;

import calrarel.CalraRel;

final class TownRefreshAction implements Action {

    private ListScreen town;

    static {
        CalraRel.classLoaded("bwo");
    }

    TownRefreshAction(ListScreen s) {
        town = s;
    }

    public final void run() {
        town.loadMenuData();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwo");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

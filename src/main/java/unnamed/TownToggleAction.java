/*
 * Action with three outcomes on a ListScreen. In the submenu with a selected id of 1 or more, it
 * shows a message and saves GameData stamped with the current time. Outside the submenu, it enters
 * it and picks a random entry. Otherwise it leaves the submenu.
 */
package unnamed;

import calrarel.CalraRel;

final class TownToggleAction implements Action {

    private ListScreen town;

    static {
        CalraRel.classLoaded("bwh");
    }

    TownToggleAction(ListScreen s) {
        town = s;
    }

    public final void run() {
        if (ListScreen.isInSubmenu(town) && town.selectedId >= 1) {
            main.screen.showMessage(Strings2.townMessage);
            GameData.getInstance().savedAt = System.currentTimeMillis();
            GameData.getInstance().save();
        } else if (!ListScreen.isInSubmenu(town)) {
            ListScreen.setInSubmenu(town, true);
            town.layoutList();
            // Adding 1 keeps the pick off entry 0 of listData[index].
            town.selectedId = 1 + MathUtil.randomBelow(main.game.listData[town.index].length - 1);
            ListScreen.clampScrollOf(town);
        } else {
            ListScreen.setInSubmenu(town, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwh");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

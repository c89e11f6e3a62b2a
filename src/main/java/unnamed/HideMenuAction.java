/*
 * Reloads the list screen's menu data through the ListScreen singleton when executed; the menu
 * passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class HideMenuAction implements Action {
    static {
        CalraRel.classLoaded("bpd");
    }

    HideMenuAction(SelectionMenu menu) {
    }

    public final void execute() {
        ListScreen.getInstance().loadMenuData();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that calls onSelect on the ItemMenu stored at construction, so that menu must be non-null
 * when the action runs.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuRefreshAction implements Action {

    private ItemMenu menu;

    static {
        CalraRel.classLoaded("bwb");
    }

    MenuRefreshAction(ItemMenu menu) {
        this.menu = menu;
    }

    public final void run() {
        menu.onSelect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwb");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

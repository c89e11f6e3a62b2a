/*
 * Action that refreshes a menu screen and then runs the action of the item at the screen's
 * selected index.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectMenuItemCommand implements Action3 {
    private MenuScreen screen;

    static {
        CalraRel.classLoaded("zp");
    }

    SelectMenuItemCommand(MenuScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // selectedIndex must still be a valid position in the item vector after the refresh, or
        // elementAt throws.
        this.screen.refresh();
        ((MenuItem2) MenuScreen.getItems(this.screen).elementAt(this.screen.selectedIndex)).action.run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zp");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action that refreshes the menu screen it was built with, by calling that screen's refresh each
 * time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand5 implements Action3 {
    private MenuScreen screen;

    static {
        CalraRel.classLoaded("zm");
    }

    RefreshCommand5(MenuScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        this.screen.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zm");
    }

    public static void staticSuperCleaningRoutine() {}
}

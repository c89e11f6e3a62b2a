package unnamed;

import calrarel.CalraRel;

/** Closes the grid picker: the screen under it again. */
final class CancelGridAction implements Action3 {
    private final ItemGridScreen screen;

    CancelGridAction(ItemGridScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.parentScreen.enterFullScreen();
    }

    static {
        CalraRel.classLoaded("CancelGridAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CancelGridAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

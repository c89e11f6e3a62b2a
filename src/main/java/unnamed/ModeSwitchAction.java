/*
 * Holds the game select screen and, when run, opens the game matching that screen's current
 * selection.
 */
package unnamed;

import calrarel.CalraRel;

final class ModeSwitchAction implements Action3 {
    private GameSelectScreen screen;

    static {
        CalraRel.classLoaded("bpp");
    }

    ModeSwitchAction(GameSelectScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // Only indices 0 to 3 open a game; any other index does nothing.
        switch(this.screen.selectedIndex) {
        case 0:
        case 1:
        case 2:
        case 3:
            GameSelectScreen.openGame(this.screen.selectedIndex);
            break;
        default:
            break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

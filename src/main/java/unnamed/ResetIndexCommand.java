/*
 * Action that sets the game model's selectedIndex to -1 each time it runs; the model passed in is
 * the only state it holds.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetIndexCommand implements Action3 {
    private GameModel target;

    static {
        CalraRel.classLoaded("zr");
    }

    ResetIndexCommand(GameModel target) {
        this.target = target;
    }

    public final void run() {
        this.target.selectedIndex = -1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zr");
    }

    public static void staticSuperCleaningRoutine() {}
}

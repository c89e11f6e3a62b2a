/*
 * Action that makes the game model it holds reload, calling reload on the same model every time it
 * runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadModelCommand implements Action3 {
    private GameModel target;

    static {
        CalraRel.classLoaded("zs");
    }

    ReloadModelCommand(GameModel target) {
        this.target = target;
    }

    public final void run() {
        this.target.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zs");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action3 that, when run, passes the stored owner and the target UnitRef's id to
 * GameCanvas.askSell; both are captured at construction and not changed here.
 */
package unnamed;

import calrarel.CalraRel;

final class ListActionCommand implements Action3 {
    private final UnitRef target;
    private GameCanvas owner;

    static {
        CalraRel.classLoaded("wv");
    }

    ListActionCommand(GameCanvas owner, UnitRef target) {
        this.owner = owner;
        this.target = target;
    }

    public final void run() {
        GameCanvas.askSell(owner, target.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

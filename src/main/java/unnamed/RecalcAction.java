/*
 * A deferred call that, when executed, runs GameScreen.recalculate on the screen it was built
 * with.
 */
package unnamed;

import calrarel.CalraRel;

final class RecalcAction implements Action {
    private GameScreen screen;

    static {
        CalraRel.classLoaded("bmm");
    }

    RecalcAction(GameScreen screen) {
        this.screen = screen;
    }


    public final void execute() {
        GameScreen.recalculate(this.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmm");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action that passes GameContext.current to the static GameContext.close. The context closed is
 * whichever is current when the action runs, not the one stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopCloseAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwj");
    }

    ShopCloseAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        GameContext.close(GameContext.current);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwj");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

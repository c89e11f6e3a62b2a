/*
 * Action that calls load on the GameContext stored at construction, deferring that call until the
 * action is run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopLoadAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwk");
    }

    ShopLoadAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        shop.load();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwk");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

/*
 * Action that calls save on the GameContext stored at construction, deferring that call until the
 * action is run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopSaveAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwd");
    }

    ShopSaveAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        shop.save();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwd");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

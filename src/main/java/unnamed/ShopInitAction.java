/*
 * Action that calls init on the GameContext stored at construction, deferring that call until the
 * action is run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopInitAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwl");
    }

    ShopInitAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        shop.init();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwl");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

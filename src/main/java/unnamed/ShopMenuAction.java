/*
 * Action that calls openMenu on the GameContext stored at construction, deferring that call until
 * the action is run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopMenuAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwf");
    }

    ShopMenuAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        shop.openMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

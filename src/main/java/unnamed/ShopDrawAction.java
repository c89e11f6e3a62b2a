/*
 * Action that calls draw on the GameContext stored at construction, so every run targets that same
 * instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopDrawAction implements Action {
    private GameContext shop;

    static {
        CalraRel.classLoaded("bwg");
    }

    ShopDrawAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        shop.draw();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwg");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

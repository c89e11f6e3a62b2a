/*
 * Action that calls the static GameContext.reset when run. It acts on shared GameContext state
 * rather than on the instance it stores.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopResetAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwe");
    }

    ShopResetAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        GameContext.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwe");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

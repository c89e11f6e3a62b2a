/*
 * Action that calls the static GameContext.showTitle when run. It acts on shared state rather than
 * on the instance it stores.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopTitleAction implements Action {

    private GameContext shop;

    static {
        CalraRel.classLoaded("bwn");
    }

    ShopTitleAction(GameContext shop) {
        this.shop = shop;
    }

    public final void run() {
        GameContext.showTitle();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwn");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

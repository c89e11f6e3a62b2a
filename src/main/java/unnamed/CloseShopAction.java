/*
 * Action that, when run, sends network command 9 and then closes the current popup screen.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseShopAction implements Action {

    static {
        CalraRel.classLoaded("bwc");
    }

    CloseShopAction(ItemMenu menu) {
    }

    public final void run() {
        Network.getInstance().sendCommand(9);
        main.screen.closePopup();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwc");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

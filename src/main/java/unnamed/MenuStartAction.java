/*
 * Action for the popup's start entry. In order, it closes the popup, loads TileGridScreen's
 * images, then sends a cancel packet through PacketWriter2.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuStartAction implements Action {

    static {
        CalraRel.classLoaded("bws");
    }

    MenuStartAction(MainMenuBuildAction owner) {
    }

    public final void run() {
        main.screen.closePopup();
        TileGridScreen.loadImages();
        PacketWriter2.getInstance().sendCancel();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bws");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action for the popup's back entry: it closes the popup first, then has PacketWriter2 send a
 * heartbeat.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuBackAction implements Action {

    static {
        CalraRel.classLoaded("bwr");
    }

    MenuBackAction(MainMenuBuildAction owner) {
    }

    public final void run() {
        main.screen.closePopup();
        PacketWriter2.getInstance().sendHeartbeat();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwr");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

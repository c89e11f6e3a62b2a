/*
 * Action that closes the main menu and then sends a cancel through the PacketWriter2 singleton.
 * The MainMenuAction argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectAction implements Action {
    static {
        CalraRel.classLoaded("bif");
    }

    ReconnectAction(MainMenuAction menuAction) {
    }

    public final void execute() {
        main.screen.closeMenu();
        PacketWriter2.getInstance().sendCancel();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bif");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

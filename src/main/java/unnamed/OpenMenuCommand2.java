/*
 * Action that closes the shared popup, then asks PacketSender4 to send an open request for the
 * current player's ownerId.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuCommand2 implements Action3 {

    static {
        CalraRel.classLoaded("rb");
    }

    OpenMenuCommand2(MainMenuCommand2 parent)
    {

    }

    public final void run() {
        main.MessageStatusTwo.closePopup();
        PacketSender4.getInstance().sendOpenRequest(main.MidletRef.player.ownerId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rb");
    }

    public static void staticSuperCleaningRoutine() {}
}

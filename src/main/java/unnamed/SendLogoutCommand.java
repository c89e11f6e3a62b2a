/*
 * Action that sends a logout request through the shared PacketSender; the menu passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendLogoutCommand implements Action3 {
    static {
        CalraRel.classLoaded("zu");
    }

    SendLogoutCommand(BuildMenuCommand menu) {}

    public final void run() {
        PacketSender.getInstance().sendLogout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zu");
    }

    public static void staticSuperCleaningRoutine() {}
}

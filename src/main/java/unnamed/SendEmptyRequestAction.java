/*
 * Menu action that sends request type 6 with an empty string through the shared packet sender; the
 * constructor ignores its argument.
 */
package unnamed;

import calrarel.CalraRel;

final class SendEmptyRequestAction implements Action3 {
    static {
	CalraRel.classLoaded("bcd");
    }

    SendEmptyRequestAction(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	PacketSender4.getInstance().writeByteString((byte) 6, "");
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bcd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

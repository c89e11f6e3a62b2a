/*
 * Menu action that sends request type 3 with a null string through the shared packet sender; the
 * constructor ignores its argument.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestAction implements Action3 {
    static {
	CalraRel.classLoaded("bbz");
    }

    SendRequestAction(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	PacketSender4.getInstance().writeByteString((byte) 3, null);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bbz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

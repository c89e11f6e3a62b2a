/*
 * Action that sends its text to the server as request type 4. When the network connection is down,
 * it only shows the not-connected message, hides the dialog and sends nothing. Otherwise it shows
 * the connecting state first.
 */
package unnamed;

import calrarel.CalraRel;

final class SendStringRequestCommand implements Action3 {
    private final String text;

    static {
        CalraRel.classLoaded("zd");
    }

    SendStringRequestCommand(LoginScreen screen, String text) {
        this.text = text;
    }

    public final void run() {
        if (!NetworkConnection.getInstance().connected) {
            main.MessageStatusTwo.showMessage(Strings.notConnectedMessage);
            main.MessageStatusTwo.hideDialog();
            return;
        } else {
            main.MessageStatusTwo.showConnecting();
        }

        PacketSender4.getInstance().writeByteString((byte) 4, this.text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zd");
    }

    public static void staticSuperCleaningRoutine() {}
}

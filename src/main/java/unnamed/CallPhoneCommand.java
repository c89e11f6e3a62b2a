/*
 * Runs a call action. With a phone number on the login form, it asks the platform to dial it
 * through a tel: URI. Without one, it sends request type 5 to the server instead, but only while
 * the network connection is up.
 */
package unnamed;

import calrarel.CalraRel;

final class CallPhoneCommand implements Action3 {
    private LoginScreen form;

    static {
        CalraRel.classLoaded("zg");
    }

    CallPhoneCommand(LoginScreen form) {
        this.form = form;
    }

    public final void run() {
        if (!this.form.phoneNumber.equals("")) {
            main.MidletRef.platformRequest("tel:" + this.form.phoneNumber);
        } else {
            // When offline, the user gets the not-connected message and nothing is sent.
            if (!NetworkConnection.getInstance().connected) {
                main.MessageStatusTwo.showMessage(Strings.notConnectedMessage);
                main.MessageStatusTwo.hideDialog();
                return;
            } else {
                main.MessageStatusTwo.showConnecting();
            }

            PacketSender4.getInstance().writeByteString((byte) 5, null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zg");
    }

    public static void staticSuperCleaningRoutine() {}
}

package main;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import calrarel.CalraRel;

import unnamed.Strings;

/**
 * Implementation of asynchronous message send.
 *
 */
final class SmsSendTask implements Runnable {
    private final String address;
    private final String text;

    static {
        CalraRel.classLoaded("main.j");
    }

    /**
     * Creates the asynchronous send message object.
     *
     * @param address the address the text should be send to
     * @param text the text of the message
     */
    SmsSendTask(String address, String text) {
        this.address = address;
        this.text = text;
    }

    public final void run() {
        MessageConnection conn = null;
        try {
            conn = (MessageConnection)Connector.open(address);

            TextMessage txtmsg = (TextMessage)conn.newMessage(MessageConnection.TEXT_MESSAGE);
            txtmsg.setAddress(address);
            String refCode = MidletRef.midlet.getAppProperty("RefCode");
            String txt = text;
            String lowerTxt = text.toLowerCase();
            // "avat" commands sent to matching numbers carry the RefCode property
            if (refCode != null
                && (lowerTxt.startsWith("avat ") || lowerTxt.startsWith("avat+"))
                && address.charAt(6) == '8' && address.charAt(8) == '3'
                && address.charAt(9) == '3'
                && !txt.endsWith(refCode)) {
                txt += " " + refCode;
            }
            txtmsg.setPayloadText(txt);
            conn.send(txtmsg);
            MessageStatusTwo.showMessage(Strings.sendSucceeded);
        } catch (Exception e) {
            MessageStatusTwo.showMessage(Strings.sendFailed);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.j");
    }

    public static void staticSuperCleaningRoutine() {}
}

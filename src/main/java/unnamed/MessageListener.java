package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/** Receives what the server sends. */
public final class MessageListener implements Action3 {
    private static MessageListener instance;
    /** Runs when the connection attempt times out. */
    public Action3 callback;
    public Hud hud;

    public static MessageListener getInstance() {
        if (instance == null) {
            instance = new MessageListener();
        }
        return instance;
    }

    public MessageListener() {
        hud = Hud.getInstance();
        callback = this;
    }

    /** The answers to the account requests: log in (-30), register (-31), a text request (4), the support number (5). */
    public void onMessage(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        main.MessageStatusTwo.hideWaiting();
        switch (packet.type) {
        case -30:
            if (in.readByte() == 1) {
                LoginScreen.sessionId = in.readInt();
                LoginScreen.setBusy(LoginScreen.getInstance(), false);
                Session.getInstance().openHub();
            } else {
                main.MessageStatusTwo.showMessage(in.readUTF(), new LoginFlagTask(LoginScreen.getInstance()));
            }
            break;
        case -31:
            if (in.readByte() == 1) {
                main.MessageStatusTwo.showMessage(in.readUTF(), new LoginUpdateTask(LoginScreen.getInstance()));
            } else {
                main.MessageStatusTwo.showMessage(in.readUTF());
            }
            break;
        case 4:
            main.MessageStatusTwo.showMessage(in.readUTF());
            break;
        case 5:
            LoginScreen.getInstance().phoneNumber = in.readUTF();
            new CallPhoneCommand(LoginScreen.getInstance()).run();
            break;
        }
    }

    /** The server closed the connection. */
    public void onClose() {
        run();
    }

    /** No connection, or none any more: the player is told, and the login form takes input again. */
    public final void run() {
        main.MessageStatusTwo.showMessage(Strings.notConnectedMessage);
        LoginScreen.setBusy(LoginScreen.getInstance(), false);
    }

    static {
        CalraRel.classLoaded("MessageListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageListener");
    }

    public static void staticSuperCleaningRoutine() {}
}

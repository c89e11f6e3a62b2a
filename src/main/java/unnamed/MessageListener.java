package unnamed;

import calrarel.CalraRel;

/** Receives what the server sends. */
public final class MessageListener {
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
    }

    public void onMessage(StreamPacket packet) {
    }

    /** The server closed the connection. */
    public void onClose() {
        main.MessageStatusTwo.showMessage(Strings.notConnectedMessage);
    }

    static {
        CalraRel.classLoaded("MessageListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageListener");
    }

    public static void staticSuperCleaningRoutine() {}
}

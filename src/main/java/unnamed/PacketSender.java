package unnamed;

import calrarel.CalraRel;

/** The sender of the lobby (issue 7/8 moves C's PacketWriter2 into it); here only the friend-list request. */
public final class PacketSender extends PacketWriter3 {
    private static PacketSender instance;

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    /** Asks for the friend list (-18, empty; C's sendQuit). */
    public final void sendLogout() {
        beginStream((byte) -18);
        flush();
    }

    static {
        CalraRel.classLoaded("PacketSender");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketSender");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import calrarel.CalraRel;

/** Sends the account requests: log in, register and the login screen's requests. */
public final class PacketSender4 extends PacketWriter3 {
    private static PacketSender4 instance;

    public static PacketSender4 getInstance() {
        if (instance == null) {
            instance = new PacketSender4();
        }
        return instance;
    }

    /** Registers an account. */
    public final void sendLogin(String user, String password) {
        beginStream((byte) -31);
        writeUtf(user.toLowerCase());
        writeUtf(password.toLowerCase());
        flush();
    }

    /** A choice of the hub, which asks the server for that part of the portal: 9 the games, 10 the farm, 11 the town. */
    public final void sendCode(int code) {
        main.MidletRef.state = code;
        beginStream((byte) code);
        flush();
    }

    /** A request with a sub-code and a text (none when text is null). */
    public final void writeByteString(byte code, String text) {
        beginStream(code);
        if (text != null) {
            writeUtf(text);
        }
        flush();
    }

    /** Moves the entry of that index from the storage (tab 0) to the bag, or from the bag (tab 1) to the storage. */
    public final void sendStorageMove(int tab, int index) {
        beginStream((byte) -88);
        writeByte3(tab);
        writeByte3(index);
        flush();
    }

    /** Throws an item away from the bag (place 0) or the storage (place 1). */
    public final void sendRemove(int itemId, int place) {
        beginStream((byte) -89);
        writeShort3(itemId);
        writeByte3(place);
        flush();
    }

    static {
        CalraRel.classLoaded("PacketSender4");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketSender4");
    }

    public static void staticSuperCleaningRoutine() {}
}

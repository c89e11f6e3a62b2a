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

    /** The shop of the player with that id. */
    public final void openShop(int id) {
        beginStream((byte) 17);
        writeInt3(id);
        flush();
    }

    /** The information about the player with that id. */
    public final void sendOpenRequest(int id) {
        beginStream((byte) 18);
        writeInt3(id);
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

    static {
        CalraRel.classLoaded("PacketSender4");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketSender4");
    }

    public static void staticSuperCleaningRoutine() {}
}

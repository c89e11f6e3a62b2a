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

    /** Moves the entry of that index from the storage (tab 0) to the bag, or from the bag (tab 1) to the storage. */
    public final void sendStorageMove(int tab, int index) {
        beginStream((byte) -88);
        writeByte3(tab);
        writeByte3(index);
        flush();
    }

    /** Asks for the shop of that type (-108): its catalogue comes back; type 0 asks for the catalogue alone. */
    public final void requestShop(int type) {
        beginStream((byte) -108);
        writeByte3(type);
        flush();
    }

    /** Asks for the player's items (-97). */
    public final void requestInventory() {
        beginStream((byte) -97);
        flush();
    }

    /** Asks how to buy money by SMS (-100): the number and the text come back. */
    public final void requestSms() {
        beginStream((byte) -100);
        flush();
    }

    /** Puts an item on (on = 1) or takes it off (0) (-101: b on, b category, i item). */
    public final void sendTriple(int on, int category, int id) {
        beginStream((byte) -101);
        writeByte3(on);
        writeByte3(category);
        writeInt3(id);
        flush();
    }

    /** Does what the mode says with an owned item (-102: i item, b mode): 0 sell, 1 use. */
    public final void sendIdByte(int id, byte mode) {
        beginStream((byte) -102);
        writeInt3(id);
        writeByte3(mode);
        flush();
    }

    /** Deletes an item from the bag (where = 0) or the storage (1) (-103: s catalogue item, b where). */
    public final void sendRemove(int itemId, int where) {
        beginStream((byte) -103);
        writeShort3(itemId);
        writeByte3(where);
        flush();
    }

    /** Spins the wheel with the ticket of that item (-1: any ticket) and the strength of the pull (-104: s item, s angle). */
    public final void sendWheelSpin(short slot, int angle) {
        beginStream((byte) -104);
        writeShort3(slot);
        writeShort3(angle);
        flush();
    }

    /** Chooses one of the looks the player owns (-105: b look). */
    public final void sendLook(byte look) {
        beginStream((byte) -105);
        writeByte3(look);
        flush();
    }

    /** A message that is only its command id: a shortcut's command, or leaving a part (8). */
    /** A text typed in the map screen's prompt, with its kind: -75, as the map's sender writes it (kind 0, the greeting of the player's home). */
    public final void sendNameAndFlag(String text, byte kind) {
        SceneManager.getInstance().sendText(text, 0, kind);
    }

    public final void sendCommand(int code) {
        beginStream((byte) code);
        flush();
    }

    /** Chooses in a server list (81 is taken by the chat): the list, its flag, the selected row, the option (-1 closes the list). */
    public final void writeRequest(int listId, byte flag, int row, byte option) {
        beginStream((byte) 83);
        writeInt3(listId);
        writeByte3(flag);
        writeInt3(row);
        writeByte3(option);
        flush();
    }

    /** Asks for a player's profile. */
    public final void requestProfile(int playerId) {
        beginStream((byte) 84);
        writeInt3(playerId);
        flush();
    }

    /** A line of private chat to a player. */
    public final void sendPrivate(int playerId, String text) {
        beginStream((byte) 81);
        writeInt3(playerId);
        writeUtf(text);
        flush();
    }

    /** The answer to the server's choice prompt. */
    public final void sendGroup(byte group) {
        beginStream((byte) 86);
        writeByte3(group);
        flush();
    }

    /** A shortcut of the server's menu, with the mode of the screen it was chosen on. */
    public final void sendPair(int entryId, int screenMode) {
        beginStream((byte) 88);
        writeInt3(entryId);
        writeInt3(screenMode);
        flush();
    }

    /** The first two fields of the account form. */
    public final void sendPair(String first, String second) {
        beginStream((byte) 89);
        writeUtf(first);
        writeUtf(second);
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

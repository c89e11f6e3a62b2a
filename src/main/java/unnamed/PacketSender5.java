package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/** The sender of the town and the home, the same as uo (issue 10 joins the two); here the members the chat, friends, notices and the farm call. */
public final class PacketSender5 extends PacketWriter3 {
    private static PacketSender5 instance;

    public static PacketSender5 getInstance() {
        return instance == null ? (instance = new PacketSender5()) : instance;
    }

    public final void sendText(String text) {
        if (main.MidletRef.gameType == 10) {
            this.beginStream((byte) 77);
        } else {
            this.beginStream((byte) 55);
        }
        this.writeUtf(text);
        this.flush();
    }

    public final void sendFlag(int id, boolean flag) {
        this.beginStream((byte) -19);
        try {
            this.stream.getOutput().writeInt(id);
            this.stream.getOutput().writeBoolean(flag);
        } catch (IOException e) {
        }
        this.flush();
    }

    public final void sendTriple(int id, int amount, int kind) {
        this.beginStream((byte) 58);
        try {
            this.stream.getOutput().writeInt(id);
            this.stream.getOutput().writeShort(amount);
            this.stream.getOutput().writeByte(kind);
        } catch (IOException e) {
        }
        this.flush();
    }

    /** Goes to a place (50): the area, the spot in it, and where the player stands. */
    public final void sendLocation(int area, int spot) {
        beginStream((byte) 50);
        writeByte3(area);
        writeByte3(spot);
        writeShort3(main.MidletRef.hero.x);
        writeShort3(main.MidletRef.hero.y);
        flush();
    }

    public final void sendPing() {
        this.beginStream((byte) 85);
        this.flush();
    }

    static {
        CalraRel.classLoaded("PacketSender5");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketSender5");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import calrarel.CalraRel;

/** Sends the player's moves between the places of the town and the farm. */
public final class PacketSender5 extends PacketWriter3 {
    private static PacketSender5 instance;

    static {
        CalraRel.classLoaded("PacketSender5");
    }

    public static PacketSender5 getInstance() {
        if (instance == null) {
            instance = new PacketSender5();
        }
        return instance;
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

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketSender5");
    }

    public static void staticSuperCleaningRoutine() {}
}

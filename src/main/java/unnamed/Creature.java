package unnamed;

import calrarel.CalraRel;

/** A player of the lists: the friends and the players met. */
public final class Creature {
    public int ownerId;
    public String name;
    /** The name as the server sent it, read into the name when it is first shown. */
    public byte[] nameData;

    static {
        CalraRel.classLoaded("Creature");
    }

    public final void decodeName(byte[] data) {
        try {
            name = new String(data, "UTF-8");
        } catch (Exception e) {
            name = "";
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Creature");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** The player's figures on the stats tab: the level and its progress, then five stats, each out of 100. */
public final class ByteSettings {
    public byte flags5;
    public byte flags4;
    public byte mode;
    public byte state;
    public byte flags3;
    public byte flags1;
    public byte flags2;

    static {
        CalraRel.classLoaded("ByteSettings");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ByteSettings");
    }

    public static void staticSuperCleaningRoutine() {}
}

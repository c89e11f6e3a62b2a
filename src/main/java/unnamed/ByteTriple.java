package unnamed;

import calrarel.CalraRel;

public final class ByteTriple {
    public byte state;
    public byte mode;
    public byte level;

    static {
        CalraRel.classLoaded("zz");
    }

    // Only the last argument is kept; state and mode always start at their defaults
    public ByteTriple(byte stateValue, byte modeValue, byte extra, byte level) {
        this.state = -1;
        this.mode = 0;
        this.level = level;
    }

    public ByteTriple() {}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zz");
    }

    public static void staticSuperCleaningRoutine() {}
}

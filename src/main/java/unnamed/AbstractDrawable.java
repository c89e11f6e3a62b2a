package unnamed;

import calrarel.CalraRel;

/** An entry of the item and sprite tables: its id, its flags, and what it is drawn from. */
public class AbstractDrawable {
    public short frameId;
    public short flags;
    public int posX;
    public int regionId;

    static {
        CalraRel.classLoaded("AbstractDrawable");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AbstractDrawable");
    }

    public static void staticSuperCleaningRoutine() {}
}

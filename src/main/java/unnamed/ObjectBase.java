package unnamed;

import calrarel.CalraRel;

/** A thing placed on a map by its cell. */
public abstract class ObjectBase {
    public int posX;
    public int posY;

    static {
        CalraRel.classLoaded("ObjectBase");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ObjectBase");
    }

    public static void staticSuperCleaningRoutine() {}
}

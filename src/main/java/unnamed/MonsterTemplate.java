package unnamed;

import calrarel.CalraRel;

/** A kind of creature or item (issue 10 writes the rest): here its type id, which a purchase sends. */
public final class MonsterTemplate {
    public int typeId;

    static {
        CalraRel.classLoaded("MonsterTemplate");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MonsterTemplate");
    }

    public static void staticSuperCleaningRoutine() {}
}

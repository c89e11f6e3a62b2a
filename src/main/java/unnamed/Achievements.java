package unnamed;

import calrarel.CalraRel;

/** The sound settings. */
public final class Achievements {
    public static Achievements instance = new Achievements();
    public int level;

    /** The sound volume, 0 to 10. */
    public final void setLevel(int level) {
        this.level = level;
    }

    static {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticSuperCleaningRoutine() {}
}

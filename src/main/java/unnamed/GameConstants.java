package unnamed;

import calrarel.CalraRel;

/** The base of the table screens of the games, and how the screen is used (small, touch). */
public abstract class GameConstants extends BaseScreen {
    public static boolean smallScreen;
    public static boolean touchMode;
    public static BaseScreen mainScreen;

    static {
        CalraRel.classLoaded("GameConstants");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameConstants");
    }

    public static void staticSuperCleaningRoutine() {}
}

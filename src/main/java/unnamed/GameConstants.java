package unnamed;

import calrarel.CalraRel;

/** The screens of a game's table, and the settings of the table that other screens read. */
public abstract class GameConstants extends BaseScreen {
    public static boolean smallScreen;
    public static boolean touchMode;
    public static BaseScreen mainScreen;
    public static int roomMode = -1;
    public static boolean flagOne;
    public static boolean flagTwo;

    static {
        CalraRel.classLoaded("GameConstants");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameConstants");
    }

    public static void staticSuperCleaningRoutine() {}
}

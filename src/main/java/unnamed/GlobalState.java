package unnamed;

import calrarel.CalraRel;

/** The state of the game world: what the player is in (60 a board game's table, 61 a card game's). */
public final class GlobalState {
    public static int state;

    static {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
    }
}

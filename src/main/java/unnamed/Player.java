package unnamed;

import calrarel.CalraRel;

/** The player's own character. */
public final class Player extends Creature {
    /** Set while the player waits for the server to place it on a map. */
    public boolean waiting;
    /** What the player is doing; 2 and 13 keep the session's data when a notice is done. */
    public int status;

    static {
        CalraRel.classLoaded("Player");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Player");
    }

    public static void staticSuperCleaningRoutine() {}
}

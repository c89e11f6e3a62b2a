package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** A player or a creature of the portal (issue 10 writes the rest): here a row of the friend list and a chat partner. */
public final class Creature {
    public int id;
    public String name;
    public int state;
    public short iconId;
    /** The line shown under the name in a list. */
    public String status;
    /** The item ids of the player's look. */
    public Vector items;

    static {
        CalraRel.classLoaded("Creature");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Creature");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The state of the game world: what the player is in (60 a board game's table, 61 a card game's), the
 * characters there and the chosen slot; the link menu's entries (ItemUseAction) belong to it.
 */
public final class GlobalState {
    public static int state;
    /** The slot chosen to use an item on, or -1. */
    public static int selectedSlot = -1;
    /** The other characters shown with the player: Creature. */
    public static Vector creatures = new Vector();

    static {
        CalraRel.classLoaded("GlobalState");
    }

    public static Creature findCreature(int id) {
        for (int i = 0; i < creatures.size(); i++) {
            Creature c = (Creature) creatures.elementAt(i);
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
    }
}

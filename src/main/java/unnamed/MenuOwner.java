package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The server menu. */
public final class MenuOwner extends BaseScreen {
    public static MenuOwner instance;
    /** The players of the list. */
    public static Vector entries = new Vector();
    public int selectedIndex;

    public static MenuOwner getInstance() {
        if (instance == null) {
            instance = new MenuOwner();
        }
        return instance;
    }

    /** The player of the list with that id, or null. */
    public static Creature findById(int id) {
        for (int i = 0; i < entries.size(); i++) {
            Creature c = (Creature) entries.elementAt(i);
            if (c.ownerId == id) {
                return c;
            }
        }
        return null;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The server menu. */
public final class MenuOwner extends BaseScreen {
    public static MenuOwner instance;
    /** The player's own creatures and the map each is on; null until the server told them. */
    public static Vector owned;
    /** Set while the places of the creatures are to be asked for again. */
    public static boolean pending;
    /** The creatures listed on the screen. */
    public static Vector filtered;
    public static int state;
    public MenuPanel panel = main.MessageStatusTwo.menuPanel;

    public static MenuOwner getInstance() {
        if (instance == null) {
            instance = new MenuOwner();
        }
        return instance;
    }

    public void update() {
    }

    public static Creature findById(int ownerId) {
        for (int i = 0; owned != null && i < owned.size(); i++) {
            Creature c = (Creature) owned.elementAt(i);
            if (c.ownerId == ownerId) {
                return c;
            }
        }
        return null;
    }

    public final void open() {
        enterFullScreen();
    }

    /** Lists the creatures by name. */
    public final void show() {
        Vector rows = new Vector();
        for (int i = 0; i < filtered.size(); i++) {
            rows.addElement(new MenuItem2(((Creature) filtered.elementAt(i)).name, null));
        }
        panel.showList(rows, 0);
    }

    static {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticSuperCleaningRoutine() {}
}

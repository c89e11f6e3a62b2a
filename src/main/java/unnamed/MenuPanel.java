package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The list menu of commands. */
public final class MenuPanel {
    public boolean showing;
    public boolean scrolling;
    public Vector items = new Vector();
    public int selected;

    public final void setItems(Vector items, int selected, short[] colors) {
        this.items = items;
        this.selected = selected;
        showing = true;
    }

    static {
        CalraRel.classLoaded("MenuPanel");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuPanel");
    }

    public static void staticSuperCleaningRoutine() {}
}

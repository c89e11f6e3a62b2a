package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** Something drawn on the screen over the map until it detaches itself. */
public abstract class Widget extends Component {
    /** Set when it is to end: it ends once its last part is gone. */
    public boolean visible;

    static {
        CalraRel.classLoaded("Widget");
    }

    public abstract void draw(Graphics g);

    public void paint(Graphics g) {
        draw(g);
    }

    public void detach() {
        GlobalState.screenEffects.removeElement(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Widget");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A dialog over the screen, with its own soft keys and the typed keys. */
public class BaseScreen3 extends Layout {
    /** Paints the soft keys of the dialog. */
    public void paint(Graphics g) {
        main.MessageStatusTwo.renderer.paint(g, leftCommand, middleCommand, rightCommand);
    }

    public void update() {
    }

    /** Takes a key typed while the dialog is open. */
    public void handleKey(int keyCode) {
    }

    static {
        CalraRel.classLoaded("BaseScreen3");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseScreen3");
    }

    public static void staticSuperCleaningRoutine() {}
}

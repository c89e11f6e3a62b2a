package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** Fills a screen area with a plain colour. */
public final class ScreenLayout {
    static {
        CalraRel.classLoaded("ScreenLayout");
    }

    public static void drawBackground(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenLayout");
    }

    public static void staticSuperCleaningRoutine() {}
}

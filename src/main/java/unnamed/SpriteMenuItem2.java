/*
 * A menu button that paints one frame of the shared Settings.icons sprite, offset one pixel right
 * and down from the cell corner. The frame number is fixed at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteMenuItem2 extends Button {
    private final int frame;

    static {
        CalraRel.classLoaded("bmc");
    }

    SpriteMenuItem2(GameScreen gameScreen, String string, Action action, int frame) {
        super(string, action);
        this.frame = frame;
    }


    public final void paint(Graphics g, int i, int i2) {
        Settings.icons.drawFrame(this.frame, i + 1, i2 + 1, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmc");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * A menu item drawn as an icon. paint replaces the parent's drawing with one frame, picked by
 * iconId, from the shared icon set at the given position, while the label and action still go to
 * the parent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem4 extends MenuItem2 {
    private final int iconId;

    static {
        CalraRel.classLoaded("zj");
    }

    IconMenuItem4(MenuScreen screen, String label, Action3 action, int iconId) {
        super(label, action);
        this.iconId = iconId;
    }

    public final void paint(Graphics g, int x, int y) {
        Session.icons.drawFrame(this.iconId, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zj");
    }

    public static void staticSuperCleaningRoutine() {}
}

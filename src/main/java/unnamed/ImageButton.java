/*
 * Menu entry whose icon is the shared GameCanvas.coinImage. The canvas argument is not kept.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item whose icon is the coin image.
 */
final class ImageButton extends MenuItem2 {
    static {
        CalraRel.classLoaded("bbg");
    }

    ImageButton(GameCanvas screen, String label, Action3 action) {
        super(label, action);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Anchor 3 is HCENTER | VCENTER, so the coin is centered on (x, y), not placed by its
        // top-left corner.
        graphics.drawImage(GameCanvas.coinImage, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

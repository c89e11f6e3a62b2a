/*
 * Menu item that paints two TileSprites stacked at one spot: sprite id 0 as a base, then the
 * sprite whose id is ids[index]. Both use their first offsets scaled by Layout.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PairedIconButton extends MenuItem2 {
    static {
        CalraRel.classLoaded("bn");
    }

    // Draws the base sprite first, then the sprite selected by index on top of it
    public final void paint(Graphics g, int x, int y) {
        // The vertical base grows by 20 per scale step above 1: at Layout.scale 2 the sprite sits
        // at y + 41 + offsetY[0] * 2.
        TileSprite sprite;
        (sprite = (TileSprite) Assets.findById((short) 0)).drawFrame(g, x
                        + 2 + sprite.offsetX[0] * Layout.scale,
                y + 21 + 20 * (Layout.scale - 1)
                        + sprite.offsetY[0] * Layout.scale, 0);
        (sprite = (TileSprite) Assets.findById(this.ids[this.index])).drawFrame(g,
                x + 2 + sprite.offsetX[0] * Layout.scale,
                y + 21 + 20 * (Layout.scale - 1)
                        + sprite.offsetY[0] * Layout.scale, 0);
    }

    private final byte[] ids;
    private final int index;

    /**
     * The byte ids are widened to short when looked up; the session argument is not kept.
     */
    PairedIconButton(Session state, String label, Action3 action,
                            byte[] ids, int index) {
        super(label, action);
        this.ids = ids;
        this.index = index;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

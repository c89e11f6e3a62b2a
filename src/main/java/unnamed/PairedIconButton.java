package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PairedIconButton extends MenuItem {
    static {
        CalraRel.classLoaded("bn");
    }

    // Draws the base sprite first, then the sprite selected by index on top of it
    public final void paintIcon(Graphics g, int x, int y) {
        TileSprite sprite;
        (sprite = (TileSprite) ObjectPool.get((short) 0)).draw(g, x
                        + 2 + sprite.offsetX[0] * Layout2.scale,
                y + 21 + 20 * (Layout2.scale - 1)
                        + sprite.offsetY[0] * Layout2.scale, 0);
        (sprite = (TileSprite) ObjectPool.get(this.ids[this.index])).draw(g,
                x + 2 + sprite.offsetX[0] * Layout2.scale,
                y + 21 + 20 * (Layout2.scale - 1)
                        + sprite.offsetY[0] * Layout2.scale, 0);
    }

    private final byte[] ids;
    private final int index;

    PairedIconButton(GameState state, String label, Action2 action,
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

/*
 * Button whose icon is the image stored in a CounterSprite's counter field, drawn at the given
 * point with anchor value 3 through ImageUtil.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconButton extends Button {
    static {
        CalraRel.classLoaded("bmr");
    }

    public final void paintIcon(Graphics g, int x, int y) {
        ImageUtil.drawImage(g, this.sprite.counter, x, y, 3);
    }

    /**
     * Read on every paintIcon call, so later changes to its counter show on the next repaint.
     */
    private final CounterSprite sprite;

    IconButton(GameContext context, String label, Action action, CounterSprite sprite) {
        super(label, action);
        this.sprite = sprite;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

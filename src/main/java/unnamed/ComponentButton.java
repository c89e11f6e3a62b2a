/*
 * Menu entry whose icon is a SpriteEntry fixed at construction. The GameCanvas argument is not
 * kept, and the label and action go to MenuItem2 unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item that draws a sprite entry as its icon.
 */
final class ComponentButton extends MenuItem2 {
    private final SpriteEntry component;

    static {
        CalraRel.classLoaded("bbk");
    }

    ComponentButton(GameCanvas screen, String label, Action3 action, SpriteEntry component) {
        super(label, action);
        this.component = component;
    }

    /**
     * Paints only the sprite at the given point. The label is not drawn here.
     */
    public final void paint(Graphics graphics, int x, int y) {
        this.component.draw(graphics, x, y, 0, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

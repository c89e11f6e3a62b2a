/*
 * Menu item painted as the sprite of its MenuEntry at the given point; label and action stay with
 * MenuItem.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageMenuItem extends MenuItem
{

    private final MenuEntry entry;

    static
    {
        CalraRel.classLoaded("da");
    }

    /**
     * Only the entry is kept; the GameState argument is not stored.
     */
    ImageMenuItem(GameState gamestate, String s, Action2 action2, MenuEntry menuentry)
    {
        super(s, action2);
        entry = menuentry;
    }

    public final void paint(Graphics g, int x, int y)
    {
    	ObjectPool.drawSprite(g, entry.spriteId, x, y, 3);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("da");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

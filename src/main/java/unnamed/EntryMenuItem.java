/*
 * Menu item that paints a unit entry as a sprite with a subtitle under it and a title at the
 * bottom, all centred horizontally on x around the vertical middle of a row of the given height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameView;

import calrarel.CalraRel;

final class EntryMenuItem extends MenuItem
{

    private final UnitData entry;
    private final int height;
    private final String title;
    private final String subtitle;

    static
    {
        CalraRel.classLoaded("cu");
    }

    EntryMenuItem(MapScreen mapscreen, String s, Action2 action2, UnitData unitdata, int i, String s1, String s2)
    {
        // Label and action go to MenuItem; the other arguments only affect painting, and the
        // MapScreen argument is not stored.
        super(s, action2);
        entry = unitdata;
        height = i;
        title = s1;
        subtitle = s2;
    }

    public final void paint(Graphics g, int x, int y)
    {
    	// Anchor 33 is HCENTER|BOTTOM, so the sprite's bottom sits 5 pixels above the subtitle
    	// line.
    	ObjectPool.drawSprite(g, entry.spriteId, x, y + height / 2 - Layout2.titleLineHeight - Layout2.lineHeight - 5, 33);
        GameView.titleFont.drawString(g, title, x, y + height / 2 - Layout2.titleLineHeight, 2);
        GameView.font.drawString(g, subtitle, x, y + height / 2 - Layout2.titleLineHeight - Layout2.lineHeight, 2);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

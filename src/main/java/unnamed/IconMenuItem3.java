/*
 * Menu item painted as one icon from the shared IconSet, drawn one pixel in from the item's
 * corner; label and action stay with MenuItem.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem3 extends MenuItem
{

    private final int iconIndex;

    static
    {
        CalraRel.classLoaded("cm");
    }

    /**
     * The MapScreen argument is not stored.
     */
    IconMenuItem3(MapScreen mapscreen, String s, Action2 action2, int i)
    {
        super(s, action2);
        iconIndex = i;
    }

    public final void paint(Graphics g, int x, int y)
    {
        IconSet.icons.draw(iconIndex, x + 1, y + 1, 0, 3, g);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

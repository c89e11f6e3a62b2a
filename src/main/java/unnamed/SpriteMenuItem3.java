/*
 * Menu cell that shows one sprite from a shared list and, when it is the selected cell and info is
 * visible, puts its label in the info panel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteMenuItem3 extends MenuItem
{

    private final short sprites[];
    private final int index;
    private final String labels[];

    static
    {
        CalraRel.classLoaded("cn");
    }

    SpriteMenuItem3(GameState gamestate, String s, Action2 action2, short aword0[], int i, String as[])
    {
        super(s, action2);
        // sprites and labels are indexed by the same index, so each array must have an entry at
        // it.
        sprites = aword0;
        index = i;
        labels = as;
    }

    public final void paint(Graphics g, int x, int y)
    {
        // The sprite is drawn at the centre of the cell.
        ObjectPool.drawSprite(g, sprites[index], x + GameCanvas.cellSize / 2, y + GameCanvas.cellSize / 2, 3);
    }

    public final void showInfo()
    {
        // Only the selected cell writes info, which keeps one label in the panel at a time.
        if(GameCanvas.infoVisible && index == GameCanvas.selectedIndex)
        {
            GameCanvas.clearInfo();
            GameCanvas.addInfo(labels[index]);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * Menu cell that draws an item with a wear bar along its bottom edge. When the cell is selected
 * and info is visible, it fills the info panel with remaining condition, name, description and one
 * stat.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ProgressMenuItem2 extends MenuItem
{

    private final Item target;
    private final ItemData4 info;
    private final int index;
    private final int mode;

    static
    {
        CalraRel.classLoaded("ck");
    }

    ProgressMenuItem2(GameState gamestate, String s, Action2 action2, Item item, ItemData4 itemdata4, int i, int j)
    {
        super(s, action2);
        target = item;
        info = itemdata4;
        index = i;
        mode = j;
    }

    public final void paint(Graphics g, int x, int y)
    {
        target.draw(g, x + GameCanvas.cellSize / 2, y + GameCanvas.cellSize / 2, 3);
        // The full-width bar is drawn first and the remaining-condition bar over it, both 3 scaled
        // units above the cell bottom.
        BarPainter.fillRect(x + 3, (y + GameCanvas.cellSize) - 3 * Layout2.scale, GameCanvas.cellSize - 5, 2 * Layout2.scale, 1, g);
        // The filled width shrinks with wear: with cellSize 30 and wear 40 the full bar is 25
        // pixels and the filled bar is 25 - 25*40/100 = 15.
        BarPainter.fillRect(x + 3, (y + GameCanvas.cellSize) - 3 * Layout2.scale, (GameCanvas.cellSize - 5) - (((GameCanvas.cellSize - 5) * info.wear) / 100), 2 * Layout2.scale, 11907085, g);
    }

    public final void showInfo()
    {
        if(GameCanvas.infoVisible && index == GameCanvas.selectedIndex)
        {
            GameCanvas.clearInfo();
            // Shows 100 - wear, so wear 40 reads as 60%.
            GameCanvas.addInfo((new StringBuffer()).append(Text.wearLabel).append(100 - info.wear).append("%").toString());
            GameCanvas.addInfo(target.name);
            // The description line is skipped when it is null or empty.
            if(info.description != null && !info.description.equals(""))
                GameCanvas.addInfo(info.description);
            // Mode 0 takes the stat from ObjectPool.getFlags. Other modes read TileSprite flags,
            // and add no stat line when templateIndex is -2.
            if(mode == 0)
                GameCanvas.addInfo((new StringBuffer()).append(Text.statLabels[2]).append(": ").append(ObjectPool.getFlags(target)).toString());
            else
            if(target.templateIndex != -2)
            {
                int i = 0;
                // A non-negative index reads flags from the pooled template; any other negative
                // index casts the target itself to TileSprite.
                if(target.templateIndex >= 0)
                    i = ((TileSprite)ObjectPool.get(target.templateIndex)).flags;
                else
                    i = ((TileSprite)target).flags;
                GameCanvas.addInfo((new StringBuffer()).append(Text.statLabels[2]).append(": ").append(i).toString());
            }
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ck");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

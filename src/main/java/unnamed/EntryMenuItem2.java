/*
 * Menu row for an Icon entry. It paints the entry's picture centred in a grid cell and, while it
 * is the selected row, fills the info panel with the entry's name, amount, total price and status
 * line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class EntryMenuItem2
  extends MenuItem
{
  private final Icon entry;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("en");
  }
  
  EntryMenuItem2(MenuScreen2 paramMenuScreen, String paramString, Action2 paramAction2, Icon paramIcon, int paramInt)
  {
    super(paramString, paramAction2);
    this.entry = paramIcon;
    this.index = paramInt;
  }
  
  /**
   * The cell's top-left corner is (paramInt1, paramInt2). Adding half of GameCanvas.cellSize to
   * each coordinate moves the point to the cell centre, which both drawing paths use with anchor
   * 3.
   */
  public final void draw(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    // ids below 50 are drawn from sprites, the rest from images
    if (this.entry.id < 50)
    {
      Icons.getSprite(this.entry.id).draw(paramGraphics, 7, paramInt1 + GameCanvas.cellSize / 2, paramInt2 + GameCanvas.cellSize / 2, 3);
      return;
    }
    ObjectPool.drawImage(paramGraphics, Icons.getItem(this.entry.id).image, paramInt1 + GameCanvas.cellSize / 2, paramInt2 + GameCanvas.cellSize / 2, 3);
  }
  
  public final void select()
  {
    // Only the row whose index equals GameCanvas.selectedIndex rewrites the panel, and it clears
    // the panel first so lines from an earlier selection do not pile up.
    if ((GameCanvas.infoEnabled) && (this.index == GameCanvas.selectedIndex))
    {
      GameCanvas.clearInfo();
      short s = this.entry.id;
      GameCanvas.addInfo(this.entry.name);
      GameCanvas.addInfo(Text.amountLabel + this.entry.count);
      // The total is the first price times the count. For example, a price of 15 and a count of 4
      // show 60, formatted and followed by the currency suffix.
      GameCanvas.addInfo(Text.priceLabel + main.gameView.formatNumber(this.entry.prices[0] * this.entry.count) + Text.currencySuffix);
      GameCanvas.addInfo(GameState.getStatusText());
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("en");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

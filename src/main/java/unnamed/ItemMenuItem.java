/*
 * Menu row built from the list returned by MenuScreen2.getItemEntries(). It always draws the
 * entry's sprite centred in its cell and, when it is the selected row, shows the entry's name and
 * amount.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemMenuItem
  extends MenuItem
{
  private Icon entry;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("ey");
  }
  
  ItemMenuItem(MenuScreen2 paramMenuScreen, String paramString, Action2 paramAction2, int paramInt)
  {
    super(paramString, paramAction2);
    this.index = paramInt;
    // The entry is looked up once by position, so paramInt must be below the list's size or
    // Vector.elementAt throws. The row keeps that Icon reference afterwards.
    this.entry = ((Icon)MenuScreen2.getItemEntries().elementAt(paramInt));
  }
  
  public final void draw(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    Icons.getSprite(this.entry.id).draw(paramGraphics, 7, paramInt1 + GameCanvas.cellSize / 2, paramInt2 + GameCanvas.cellSize / 2, 3);
  }
  
  public final void select()
  {
    if ((GameCanvas.infoEnabled) && (this.index == GameCanvas.selectedIndex))
    {
      GameCanvas.clearInfo();
      GameCanvas.addInfo(this.entry.name);
      GameCanvas.addInfo(Text.amountLabel + this.entry.count);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ey");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

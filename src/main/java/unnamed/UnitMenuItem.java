/*
 * Menu row for an entry of MenuScreen2.unitEntries. It draws the matching Unit centred in its cell
 * and, when selected, shows the unit's name and its count less the units already in the matching
 * assignedUnits list.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitMenuItem
  extends MenuItem
{
  private Icon entry;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("ew");
  }
  
  UnitMenuItem(MenuScreen2 paramMenuScreen, String paramString, Action2 paramAction2, int paramInt)
  {
    super(paramString, paramAction2);
    this.index = paramInt;
    this.entry = ((Icon)MenuScreen2.unitEntries.elementAt(paramInt));
  }
  
  public final void draw(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    Unit localUnit = MenuScreen2.getUnit(this.entry.id);
    localUnit.draw(paramGraphics, paramInt1 + GameCanvas.cellSize / 2, paramInt2 + GameCanvas.cellSize / 2, 0, 3);
  }
  
  /**
   * The row index counts from the start of the unit entries. For example, with 5 item entries, the
   * unit row at index 2 matches selectedIndex 7.
   */
  public final void select()
  {
    // unit entries are listed after the item entries
    if ((GameCanvas.infoEnabled) && (this.index == GameCanvas.selectedIndex - MenuScreen2.getItemEntries().size()))
    {
      GameCanvas.clearInfo();
      GameCanvas.addInfo(MenuScreen2.getUnit(this.entry.id).name);
      Unit localUnit = MenuScreen2.getUnit(this.entry.id);
      int i = this.entry.count;
      // Kind 4 subtracts the size of assignedUnits[1], kind 1 subtracts the size of
      // assignedUnits[0], and other kinds show the raw count. For example, a count of 6 of kind 1
      // with 2 assigned shows 4.
      if (localUnit.kind == 4) {
        i -= MenuScreen2.assignedUnits[1].size();
      } else if (localUnit.kind == 1) {
        i -= MenuScreen2.assignedUnits[0].size();
      }
      GameCanvas.addInfo(Text.amountLabel + i);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ew");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

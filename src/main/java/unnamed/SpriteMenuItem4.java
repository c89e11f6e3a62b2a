/*
 * Menu row for a Unit. It draws the unit centred in its grid cell and, when its index is the
 * selected one, fills the info panel with the unit's name and position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteMenuItem4
  extends MenuItem
{
  private final Unit sprite;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("ek");
  }
  
  SpriteMenuItem4(MenuScreen2 paramMenuScreen, String paramString, Action2 paramAction2, Unit paramUnit, int paramInt)
  {
    super(paramString, paramAction2);
    this.sprite = paramUnit;
    this.index = paramInt;
  }
  
  public final void draw(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    this.sprite.draw(paramGraphics, paramInt1 + GameCanvas.cellSize / 2, paramInt2 + GameCanvas.cellSize / 2, 0, 3);
  }
  
  public final void select()
  {
    if ((GameCanvas.infoEnabled) && (this.index == GameCanvas.selectedIndex))
    {
      GameCanvas.clearInfo();
      GameCanvas.addInfo(this.sprite.name);
      // The position text comes from formatCoordinates on posX and posY, with false as the third
      // argument, prefixed by the location label.
      GameCanvas.addInfo(Text.locationLabel + main.gameView.formatCoordinates(this.sprite.posX, this.sprite.posY, false));
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ek");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

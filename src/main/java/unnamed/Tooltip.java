/*
 * Text bubble anchored by its bottom centre at (x, y). setText wraps the text and sizes the box,
 * and update counts the lifetime down and keeps the anchor on screen in zoom or map mode. draw
 * paints corner sprites, fills, a one-pixel border, an image under the box and the centred lines.
 * The sprites and images are statics shared by all tooltips and loaded from one resource pack, in
 * two styles chosen by the style byte.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Tooltip
{
  private int lifetime;
  private int x;
  private int y;
  public int height;
  private int width;
  private static short cornerSize;
  String[] lines;
  private static SpriteSheet[] cornerSprites;
  private static Image[] bgImages;
  /**
   * style indexes the two-entry sprite and image arrays, so only 0 and 1 can be drawn.
   */
  private byte style = 0;
  
  static
  {
    CalraRel.classLoaded("eo");
    cornerSprites = new SpriteSheet[2];
    bgImages = new Image[2];
    // The pack must be open while the sheets and images load, and it is closed afterwards. Each
    // corner sheet is cut into 8 by 8 frames.
    Resources.openPack(Text.tooltipPack);
    cornerSize = 8;
    cornerSprites[0] = SpriteSheet.load("c", cornerSize, cornerSize);
    cornerSprites[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
    bgImages[0] = Resources.loadImage("ar");
    bgImages[1] = Resources.loadImage("ara");
    Resources.closePack();
  }
  
  public Tooltip() {}
  
  public Tooltip(int paramInt, String paramString, byte paramByte)
  {
    this.style = paramByte;
    setText(paramInt, paramString);
  }
  
  public final void setPosition(int paramInt1, int paramInt2)
  {
    this.x = paramInt1;
    this.y = paramInt2;
  }
  
  /**
   * Returns true once the tooltip has expired; for example, a lifetime of 3 gives false, false,
   * true. A lifetime of 0 is already expired, and a negative one never counts down, so the call
   * never returns true.
   */
  public final boolean update()
  {
    if (this.lifetime > 0) {
      this.lifetime -= 1;
    }
    if (this.lifetime == 0) {
      return true;
    }
    Tooltip localTooltip = this;
    // keep the tooltip inside the visible area while the unscaled view is shown
    if ((main.gameView.currentScreen instanceof GameCore) && ((GameCore.zoomMode) || (GameCore.mapMode)))
    {
      // Pushes the anchor back when the box would leave the top or come within 30 pixels of either
      // side. For example, with screenWidth 240, an x of 220 becomes 200.
      if (localTooltip.y - localTooltip.height < 0) {
        localTooltip.y = (localTooltip.height + 10);
      }
      if (localTooltip.x - 30 < 0) {
        localTooltip.x = 32;
      }
      if (localTooltip.x + 30 > main.gameView.screenWidth) {
        localTooltip.x = (main.gameView.screenWidth - 40);
      }
    }
    return false;
  }
  
  public final void setText(int paramInt, String paramString)
  {
    // Example with Layout2.scale 2 and lineHeight 12: the width starts at 160, the text wraps at
    // 135, and three lines give a height of 8 + 36 = 44. The height never drops below two corners,
    // which is 16.
    this.width = (80 * Layout2.scale);
    this.lines = main.gameView.font.wrap(paramString, this.width - 25);
    this.height = (4 + 4 + Layout2.lineHeight * this.lines.length);
    if (this.height < cornerSize << 1) {
      this.height = (cornerSize << 1);
    }
    // A single line shrinks the box to its text width plus 20, and then the 30 * scale minimum
    // applies. For example, a 25-pixel line gives 45, which is raised to 60 at scale 2.
    if (this.lines.length == 1) {
      this.width = (20 + main.gameView.font.stringWidth(this.lines[0]));
    }
    if (this.width < 30 * Layout2.scale) {
      this.width = (30 * Layout2.scale);
    }
    this.lifetime = paramInt;
  }
  
  public final void draw(Graphics paramGraphics)
  {
    int scale = Layout2.scale;
    // In zoom or map mode on the GameCore screen, the anchor is used without scaling.
    if ((main.gameView.currentScreen == GameCore.instance) && ((GameCore.zoomMode) || (GameCore.mapMode))) {
      scale = 1;
    }
    // The anchor is the bottom centre: the box starts at x*scale - width/2 horizontally and ends
    // at y*scale.
    int i2 = this.x * scale - this.width / 2;
    int i3 = this.y * scale - this.height;
    int i4 = this.width;
    int i5 = this.height;
    int i6 = this.style == 1 ? 16773580 : 16777215;
    int i7 = this.style == 1 ? 14957056 : 1;
    byte b = this.style;
    int i = i7;
    int i1 = i6;
    int n = i5;
    int m = i4;
    int k = i3;
    int j = i2;
    Graphics localGraphics = paramGraphics;
    // corners
    cornerSprites[b].drawFrame(0, j, k, 0, localGraphics);
    // Together with the frame 0 call above, frames 1, 3 and 2 fill the top-right, bottom-left and
    // bottom-right corners, each one cornerSize square.
    cornerSprites[b].drawFrame(1, j + m - cornerSize, k, 0, localGraphics);
    cornerSprites[b].drawFrame(3, j, k + n - cornerSize, 0, localGraphics);
    cornerSprites[b].drawFrame(2, j + m - cornerSize, k + n - cornerSize, 0, localGraphics);
    // background
    localGraphics.setColor(i1);
    localGraphics.fillRect(j + cornerSize, k, m - (cornerSize << 1), cornerSize);
    localGraphics.fillRect(j + cornerSize, k + n - cornerSize, m - (cornerSize << 1), cornerSize - 1);
    // The top strip and the shorter bottom strip fill between the corners, and the middle band
    // spans the full width. The bottom strip's missing last row is left to the border line drawn
    // next.
    localGraphics.fillRect(j, k + cornerSize, m, n - (cornerSize << 1));
    // border
    localGraphics.setColor(i);
    localGraphics.fillRect(j + cornerSize, k, m - (cornerSize << 1), 1);
    localGraphics.fillRect(j + cornerSize, k + n - 1, m - (cornerSize << 1), 1);
    localGraphics.fillRect(j, k + cornerSize, 1, n - (cornerSize << 1));
    localGraphics.fillRect(j + m - 1, k + cornerSize, 1, n - (cornerSize << 1));
    // Anchor 17 is Graphics.HCENTER | Graphics.TOP, so the image hangs centred from the box's last
    // row downward.
    paramGraphics.drawImage(bgImages[this.style], this.x * scale, this.y * scale - 1, 17);
    byte b1 = Layout2.lineHeight;
    for (int lineIndex = 0; lineIndex < this.lines.length; lineIndex++) {
      // The lines are centred around the box's middle. For example, two lines of height 12 sit at
      // middle - 12 and middle. The x terms cancel to x*scale.
      main.gameView.font.drawString(paramGraphics, this.lines[lineIndex], this.x * scale - this.width / 2 + this.width / 2, this.y * scale - this.height / 2 + lineIndex * b1 - this.lines.length * b1 / 2, 2);
    }
  }
  
  /**
   * Repeats the static initializer so the shared sprites and images can be reloaded after
   * staticSuperCleaningRoutine has cleared them; draw needs this reload first.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("eo");
    cornerSprites = new SpriteSheet[2];
    bgImages = new Image[2];
    Resources.openPack(Text.tooltipPack);
    cornerSize = 8;
    cornerSprites[0] = SpriteSheet.load("c", cornerSize, cornerSize);
    cornerSprites[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
    bgImages[0] = Resources.loadImage("ar");
    bgImages[1] = Resources.loadImage("ara");
    Resources.closePack();
  }
  
  public static void staticSuperCleaningRoutine()
  {
    cornerSize = 0;
    cornerSprites = null;
    bgImages = null;
  }
}

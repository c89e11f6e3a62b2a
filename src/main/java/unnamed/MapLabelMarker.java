/*
 * Map marker that draws a marker image, an optional bobbing up-arrow and a text label at its map
 * position. update cycles frame2 through 0..7, and paint uses frame2 / 2 (0..3) as a vertical bob.
 * The random starting frame keeps markers out of step with one another. Map coordinates are
 * multiplied by BaseSprite.x for drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MapLabelMarker extends MapObject {
   private String label;
   private byte frame2;
   private byte pad = 0;

   public MapLabelMarker(String label, int x, int y) {
      this.posX = x;
      this.posY = y;
      this.label = label;
      this.frame2 = (byte)MathUtil.randomBelow(8);
   }

   public final void update() {
      this.frame2++;
      if (this.frame2 >= 8) {
         this.frame2 = 0;
      }

   }

   public final void paint(Graphics g) {
      // Drawing is skipped entirely while Sound option 1 equals 1.
      if(Sound.getInstance().options[1] ==1)return;
      ImageListPanel.getInstance();
      // only draw while the marker is inside the visible camera area
      if (this.posX * BaseSprite.x >= Camera.getInstance().x && this.posX * BaseSprite.x <= Camera.getInstance().x + main.screen.viewWidth && this.posY * BaseSprite.x >= Camera.getInstance().y && this.posY * BaseSprite.x <= Camera.getInstance().y + main.screen.viewHeight + 10) {
         // Anchor 3 is HCENTER | VCENTER, so the image is centred on the marker.
         g.drawImage(Settings.markerImage, this.posX * BaseSprite.x, this.posY * BaseSprite.x, 3);
         if (LevelMapScreen.getInstance().upArrow != null) {
            // Anchor 33 is HCENTER | BOTTOM. The arrow sits 10 units above the marker and bobs
            // down: frame2 6 gives posY - 7.
            LevelMapScreen.getInstance().upArrow.drawFrame(0, this.posX * BaseSprite.x, (this.posY - 10 + this.frame2 / 2) * BaseSprite.x, 0, 33, g);
         }

         // The label sits 32 units above the marker and bobs in step with the arrow.
         main.screen.font.drawString(g, this.label, this.posX * BaseSprite.x, (this.posY - 32 + this.frame2 / 2) * BaseSprite.x, 2);
      }

   }
   static {
      CalraRel.classLoaded("bjy");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

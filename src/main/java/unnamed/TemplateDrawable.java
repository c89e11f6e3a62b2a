/*
 * Draws a monster template looked up by the id held in posX, with frameIndex choosing the sprite
 * sheet the regions come from.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TemplateDrawable extends AbstractDrawable {

   public short frameIndex;

   static {
      CalraRel.classLoaded("up");
   }


   /**
    * When regionId is the template's first frame, that region is drawn straight from the sheet
    * with every coordinate scaled; otherwise the template paints itself.
    */
   public final void drawWithOffset(Graphics graphics, int x, int y, int transform, int anchor) {
      MonsterTemplate template = Assets.getTemplate(this.posX);
      if(this.regionId == template.frameIds[0]) {
         SpriteFrame3 frame = Assets.sprites[template.frameIds[0]];
         graphics.drawRegion(Assets.getSheet((int)this.frameIndex).image, frame.srcX * Layout.scale, frame.srcY * Layout.scale, frame.width * Layout.scale, frame.height * Layout.scale, transform, x, y, anchor);
      } else {
         template.paint(graphics, x, y, anchor);
      }
   }

   /**
    * Draws one part of the template, offset by that part's x and y.
    */
   public final void drawOverlay(Graphics graphics, int part, int x, int y, int transform) {
      MonsterTemplate template = Assets.getTemplate(this.posX);
      SpriteFrame3 frame = Assets.sprites[template.frameIds[part]];
      // When transform equals Mover.idleMode the x offset is mirrored; e.g. offset 3, width 10 and
      // scale 1 give x + 3 - (6 + 10) = x - 13.
      Assets.drawRegion(graphics, this.frameIndex, frame.srcX, frame.srcY, frame.width, frame.height, x + template.offsetsX[part] * Layout.scale - (transform == Mover.idleMode?(template.offsetsX[part] * Layout.scale << 1) + frame.width * Layout.scale:0), y + template.offsetsY[part] * Layout.scale, transform, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("up");
   }

   public static void staticSuperCleaningRoutine() {}
}

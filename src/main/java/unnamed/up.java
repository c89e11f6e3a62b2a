package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class up extends AbstractDrawable {

   public short frameIndex;

   static {
      CalraRel.classLoaded("up");
   }


   public final void drawWithOffset(Graphics graphics, int x, int y, int transform, int anchor) {
      MonsterTemplate template = (MonsterTemplate)Assets.getSprite(this.posX);
      if(this.regionId == template.frameIds[0]) {
         SpriteFrame3 frame = Assets.regions[template.frameIds[0]];
         graphics.drawRegion(Assets.getSprite((int)this.frameIndex).image, frame.x * Layout.scale, frame.y * Layout.scale, frame.width * Layout.scale, frame.height * Layout.scale, transform, x, y, anchor);
      } else {
         template.paint(graphics, x, y, anchor);
      }
   }

   public final void drawOverlay(Graphics graphics, int part, int x, int y, int transform) {
      MonsterTemplate template = (MonsterTemplate)Assets.getSprite(this.posX);
      SpriteFrame3 frame = Assets.regions[template.frameIds[part]];
      Assets.drawRegion(graphics, this.frameIndex, frame.x, frame.y, frame.width, frame.height, x + template.offsetsX[part] * Layout.scale - (transform == Mover.idleMode?(template.offsetsX[part] * Layout.scale << 1) + frame.width * Layout.scale:0), y + template.offsetsY[part] * Layout.scale, transform, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("up");
   }

   public static void staticSuperCleaningRoutine() {}
}

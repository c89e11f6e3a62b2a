/*
 * Plays a one-shot frame animation, either following a sprite looked up by targetId (kind 0) or
 * staying at its own posX/posY (kinds 1 to 3). update advances frame3 once per call, and paint
 * draws the frame layout that sequence[frame3] selects, scaling every part by Constants.scale. The
 * effect removes itself from one of four shared effect lists in Settings when the animation runs
 * out, when its animation id is unknown, or when a followed sprite disappears. kind decides both
 * the follow behaviour and which list holds the effect.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AnimatedEffect extends Actor2 {
   public short animId;
   public short offsetX;
   public short offsetY = 0;
   public int targetId;
   /**
    * 0 follows the target and lives in attachedEffects; 1, 2 and 3 live in groundEffects,
    * frontEffects and topEffects.
    */
   public byte kind;
   /**
    * Play position within the FrameSet's sequence, starting at 0.
    */
   private byte frame3;

   public AnimatedEffect() {
      this.offsetX = 0;
      this.drawLayer = 6;
      this.frame3 = 0;
   }

   public final void update() {
      FrameSet set;
      // An unknown animation id ends the effect at once. With a sequence of length 4, frame3 goes
      // 1, 2, 3, and the fourth call reaches 4 and removes the effect.
      if ((set = ImageUtil.findAnimation(this.animId)) != null) {
         ++this.frame3;
         if (this.frame3 < set.sequence.length) {
            return;
         }
      }

      this.removeFromList();
   }

   public final void paint(Graphics g) {
      FrameSet set;
      if ((set = ImageUtil.findAnimation(this.animId)) != null) {
         if (this.kind == 0) {
            // effect follows its target sprite
            BaseSprite sprite;
            // A target that no longer exists ends the effect during paint.
            if ((sprite = Settings.findSprite(this.targetId)) == null) {
               this.removeFromList();
               return;
            }

            // Recomputed on every paint from the target's width and height fields plus the stored
            // offsets.
            this.posX = sprite.width + this.offsetX;
            this.posY = sprite.height + this.offsetY;
         }

         int h = this.posX;
         int f = this.posY;
         byte frame3 = this.frame3;
         FrameSet frames = set;
         // The sequence maps the play position to a frame layout, which lists part ids with
         // per-part x and y offsets.
         FrameLayout layer = frames.frames[frames.sequence[frame3]];

         for(int i = 0; i < layer.offsetsX.length; ++i) {
            byte layerpart = layer.partIds[i];
            SpriteFrame2 framedata = null;

            // Linear search for the first part whose layer equals the part id.
            for(int j = 0; j < frames.parts.length; ++j) {
               if (frames.parts[j].layer == layerpart) {
                  framedata = frames.parts[j];
                  break;
               }
            }

            // The source rectangle and the destination are both multiplied by Constants.scale, so
            // part data and offsets are stored unscaled; destination x is (posX + part offset) *
            // scale.
            g.drawRegion(frames.image, framedata.srcX * Constants.scale, framedata.srcY * Constants.scale, framedata.width * Constants.scale, framedata.height * Constants.scale, 0, h * Constants.scale + layer.offsetsX[i] * Constants.scale, f * Constants.scale + layer.offsetsY[i] * Constants.scale, 0);
         }
      }

   }

   private void removeFromList() {
      // Each kind belongs to exactly one list; a kind outside 0..3 is removed from none of them.
      switch(this.kind) {
      case 0:
         Settings.attachedEffects.removeElement(this);
         break;
      case 1:
         Settings.groundEffects.removeElement(this);
         break;
      case 2:
         Settings.frontEffects.removeElement(this);
         break;
      case 3:
         Settings.topEffects.removeElement(this);
      }

   }
   static {
      CalraRel.classLoaded("bkg");
   }

   /**
    * Repeats the static initializer's registration with CalraRel so it can be run again on demand.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

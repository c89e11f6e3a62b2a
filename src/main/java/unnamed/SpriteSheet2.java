/*
 * Vertical strip of equal frames in one image, where frame n is the region starting at y = n *
 * frameHeight and spanning the full frameWidth. frameCount is the image height divided by the
 * frame height, rounded down, so a 64-unit-tall image with 16-unit frames holds 4 frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet2 {
   public int frameWidth;
   public int frameHeight;
   public int frameCount;
   public Image image;

   public SpriteSheet2(Image img, int frameWidth, int frameHeight) {
      this.image = img;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
      this.frameCount = img.getHeight() / frameHeight;
   }

   public static SpriteSheet2 load(String name, int numFrames, int fr) {
      // The second argument becomes the frame width and the third the frame height.
      return new SpriteSheet2(ImageLoader.load(name), numFrames, fr);
   }

   public final void drawFrame(int frame, int x, int y, int trans, int anchor, Graphics g) {
      // Frames outside 0..frameCount - 1 are skipped without drawing.
      if(frame<0||frame>=frameCount) return;
      g.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, trans, x, y, anchor);
   }
   public final void drawFrame(int f, int x, int y, int trans, Graphics g) {
      // Draws with anchor 0 and without the range check of the other overload.
      g.drawRegion(this.image, 0, f * this.frameHeight, this.frameWidth, this.frameHeight, trans, x, y, 0);
   }
   static {
      CalraRel.classLoaded("bkd");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

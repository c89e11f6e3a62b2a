/*
 * Plain holder tying one image to its region table, frame tables, raw pixel bytes and flags; it
 * has no behaviour.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteData2 {

   public Image image;
   public SpriteFrame3[] regions;
   public ByteTableData[] frames;
   public byte[] pixels;
   public short flags;

   static {
      CalraRel.classLoaded("uq");
   }


   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uq");
   }

   public static void staticSuperCleaningRoutine() {}
}

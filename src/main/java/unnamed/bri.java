/*
 * Plain holder for three public byte fields, which the four-argument constructor sets and the
 * empty constructor leaves at zero.
 */
package unnamed;

import calrarel.CalraRel;

public final class bri {

   public byte index;
   public byte level;
   public byte kind;

   static {
       CalraRel.classLoaded("bri");
   }
   
   public bri(byte index, byte level, byte extra, byte kind) {
       this.index = index;
       this.level = level;
       this.kind = kind;
   }
   
   public bri() {}

   public static void staticClinitSuperClone() {
       CalraRel.classLoaded("bri");
   }

   public static void staticSuperCleaningRoutine() {}
}

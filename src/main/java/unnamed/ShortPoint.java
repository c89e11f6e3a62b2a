/*
 * Mutable pair of short x and y coordinates; its only other code is class-load registration with
 * CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class ShortPoint {
   public short x;
   public short y;
   static {
      CalraRel.classLoaded("bkr");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Action whose execute does nothing; the Config passed to its constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class NoopAction6 implements Action {
   static {
      CalraRel.classLoaded("byg");
   }

   NoopAction6(Config config) {
   }

   public final void execute() {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Action that calls the static Config.apply when run; the Config passed to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyConfigTask implements Action {
   public final void run() {
      Config.apply();
   }
   static {
      CalraRel.classLoaded("bkz");
   }

   ApplyConfigTask(Config config) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

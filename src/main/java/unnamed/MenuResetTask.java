package unnamed;

import calrarel.CalraRel;

/**
 * Action that calls reset on the shared Config.menu; the constructor argument is ignored.
 */
final class MenuResetTask implements Action {
   public final void run() {
      Config.menu.reset();
   }
   static {
      CalraRel.classLoaded("bkw");
   }

   MenuResetTask(Config config) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

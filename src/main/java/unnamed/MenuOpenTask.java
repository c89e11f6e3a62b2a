package unnamed;

import calrarel.CalraRel;

/**
 * Action that calls open on the shared Config.menu; the constructor argument is ignored.
 */
final class MenuOpenTask implements Action {
   public final void run() {
      Config.menu.open();
   }
   static {
      CalraRel.classLoaded("bky");
   }

   MenuOpenTask(Config config) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bky");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

package unnamed;

import calrarel.CalraRel;

/**
 * Action that calls close on the shared Config.menu; the constructor argument is ignored.
 */
final class MenuCloseTask implements Action {
   public final void run() {
      Config.menu.close();
   }
   static {
      CalraRel.classLoaded("bkx");
   }

   MenuCloseTask(Config config) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

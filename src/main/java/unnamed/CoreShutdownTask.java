/*
 * Action2 that calls GameCore.shutdown when run; the GameCore given to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class CoreShutdownTask implements Action2 {
   public final void run() {
      GameCore.shutdown();
   }
   static {
      CalraRel.classLoaded("bk");
   }

   CoreShutdownTask(GameCore core) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

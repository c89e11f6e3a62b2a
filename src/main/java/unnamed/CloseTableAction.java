/*
 * Menu action that closes the shared GameConstants instance when run; the owner passed to its
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseTableAction implements Action3 {

   static {
      CalraRel.classLoaded("ui");
   }


   public final void run() {
      GameConstants.instance.close();
   }

   CloseTableAction(GameConstants owner) {}

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ui");
   }

   public static void staticSuperCleaningRoutine() {}
}

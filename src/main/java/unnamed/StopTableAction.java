/*
 * Menu action that calls the static GameConstants.stop when run; its constructor ignores the
 * owner.
 */
package unnamed;

import calrarel.CalraRel;

final class StopTableAction implements Action3 {

   static {
      CalraRel.classLoaded("ul");
   }


   StopTableAction(GameConstants owner) {}

   public final void run() {
      GameConstants.stop();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ul");
   }

   public static void staticSuperCleaningRoutine() {}
}

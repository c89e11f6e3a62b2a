/*
 * Menu action that calls the static GameConstants.reset when run; the owner it stores plays no
 * part in run.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetTableAction implements Action3 {

   private GameConstants owner;

   static {
      CalraRel.classLoaded("uj");
   }


   ResetTableAction(GameConstants owner) {
      this.owner = owner;
   }

   public final void run() {
      GameConstants.reset();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uj");
   }

   public static void staticSuperCleaningRoutine() {}
}

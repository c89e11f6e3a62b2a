/*
 * Menu action that passes run on to performAction of the GameConstants it was built with, so it
 * acts on that particular owner.
 */
package unnamed;

import calrarel.CalraRel;

final class PerformTableAction implements Action3 {

   private GameConstants owner;

   static {
      CalraRel.classLoaded("uh");
   }


   PerformTableAction(GameConstants owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.performAction();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uh");
   }

   public static void staticSuperCleaningRoutine() {}
}

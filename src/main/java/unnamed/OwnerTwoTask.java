package unnamed;

import calrarel.CalraRel;

/**
 * Action that forwards to openList on the GameContext given at construction, which must therefore
 * be non-null.
 */
final class OwnerTwoTask implements Action {
   private GameContext owner;

   OwnerTwoTask(GameContext owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.openList();
   }
   static {
      CalraRel.classLoaded("bkc");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

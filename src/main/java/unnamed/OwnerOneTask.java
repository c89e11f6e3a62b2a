package unnamed;

import calrarel.CalraRel;

/**
 * Action that forwards to openDetails on the GameContext given at construction, which must
 * therefore be non-null.
 */
final class OwnerOneTask implements Action {
   private GameContext owner;

   OwnerOneTask(GameContext owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.openDetails();
   }
   static {
      CalraRel.classLoaded("bkb");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

package unnamed;

import calrarel.CalraRel;

final class uh implements Action3 {

   private GameConstants owner;

   static {
      CalraRel.classLoaded("uh");
   }


   uh(GameConstants owner) {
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

package unnamed;

import calrarel.CalraRel;

final class ul implements Action3 {

   static {
      CalraRel.classLoaded("ul");
   }


   ul(GameConstants owner) {}

   public final void run() {
      GameConstants.stop();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ul");
   }

   public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

final class uk implements Action3 {

   static {
      CalraRel.classLoaded("uk");
   }


   public final void run() {}

   uk(Session session) {}

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uk");
   }

   public static void staticSuperCleaningRoutine() {}
}

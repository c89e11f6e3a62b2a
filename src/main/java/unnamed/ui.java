package unnamed;

import calrarel.CalraRel;

final class ui implements Action3 {

   static {
      CalraRel.classLoaded("ui");
   }


   public final void run() {
      GameConstants.instance.close();
   }

   ui(GameConstants owner) {}

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ui");
   }

   public static void staticSuperCleaningRoutine() {}
}

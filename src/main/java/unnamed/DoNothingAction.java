/*
 * Menu action whose run does nothing; its constructor ignores the Session it is given.
 */
package unnamed;

import calrarel.CalraRel;

final class DoNothingAction implements Action3 {

   static {
      CalraRel.classLoaded("uk");
   }


   public final void run() {}

   DoNothingAction(Session session) {}

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uk");
   }

   public static void staticSuperCleaningRoutine() {}
}

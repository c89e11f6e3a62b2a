/*
 * Action that calls update on the Config given at construction; the reference is held for the
 * task's lifetime and must be non-null when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateTask implements Action {
   private Config owner;

   UpdateTask(Config owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.update();
   }
   static {
      CalraRel.classLoaded("bku");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bku");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Calls resume on the Config given to its constructor; it keeps no other state.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeAction3 implements Action {
   private Config config;

   static {
      CalraRel.classLoaded("byu");
   }

   ResumeAction3(Config config) {
      this.config = config;
   }

   public final void execute() {
      this.config.resume();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

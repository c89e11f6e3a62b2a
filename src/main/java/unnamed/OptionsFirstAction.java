/*
 * Runs the first option by calling openFirstOption on the Config held by the OptionsMenuAction
 * that created it.
 */
package unnamed;

import calrarel.CalraRel;

final class OptionsFirstAction implements Action {
   private OptionsMenuAction owner;

   static {
      CalraRel.classLoaded("byh");
   }

   OptionsFirstAction(OptionsMenuAction owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.config.openFirstOption();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Runs the third option by calling openThirdOption on the Config held by the OptionsMenuAction
 * that created it.
 */
package unnamed;

import calrarel.CalraRel;

final class OptionsThirdAction implements Action {
   private OptionsMenuAction owner;

   static {
      CalraRel.classLoaded("byp");
   }

   OptionsThirdAction(OptionsMenuAction owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.config.openThirdOption();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

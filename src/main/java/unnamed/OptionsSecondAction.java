/*
 * Runs the second option through the owner's Config; that option appears only when
 * Settings.platform is 61.
 */
package unnamed;

import calrarel.CalraRel;

final class OptionsSecondAction implements Action {
   private OptionsMenuAction owner;

   static {
      CalraRel.classLoaded("byq");
   }

   OptionsSecondAction(OptionsMenuAction owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.config.openSecondOption();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

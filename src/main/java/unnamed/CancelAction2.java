/*
 * Back action of the new-game dialog: it closes the dialog by clearing the screen's lock dialog
 * and sends nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction2 implements Action {
   static {
      CalraRel.classLoaded("byt");
   }

   CancelAction2(NewGameAction parent) {
   }

   public final void execute() {
      MenuScreen.getInstance();
      main.screen.lockDialog = null;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

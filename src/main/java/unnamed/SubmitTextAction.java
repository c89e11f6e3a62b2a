/*
 * Sends the input field's current text through the Network singleton with a type byte of 0. The
 * GameScreen argument is ignored, and the field is not cleared.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitTextAction implements Action {
   static {
      CalraRel.classLoaded("byo");
   }

   SubmitTextAction(GameScreen screen) {
   }

   public final void execute() {
      Network.getInstance().send(main.screen.inputField.getText(), (byte)0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

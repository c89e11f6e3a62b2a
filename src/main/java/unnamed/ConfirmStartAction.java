/*
 * Start action of the new-game dialog. When GameContext accepts all three text boxes, it sends the
 * first two texts to start a game, repaints and closes the dialog. If the input is rejected, the
 * dialog stays open.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmStartAction implements Action {
   private final TextBox[] boxes;

   static {
      CalraRel.classLoaded("byr");
   }

   ConfirmStartAction(NewGameAction parent, TextBox[] boxes) {
      this.boxes = boxes;
   }

   public final void execute() {
      GameContext.getInstance();
      if (GameContext.validateInputs(this.boxes)) {
         Network.getInstance().startGame(this.boxes[0].getText(), this.boxes[1].getText());
         main.screen.repaint();
         MenuScreen.getInstance();
         main.screen.lockDialog = null;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

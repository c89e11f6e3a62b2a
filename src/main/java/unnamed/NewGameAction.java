/*
 * Opens the new-game dialog. It builds three text boxes of at most two characters each, focuses
 * the first and installs them in the shared MenuScreen with a start button. It then makes that
 * screen the lock dialog and gives it a back button. Start runs ConfirmStartAction on the same
 * boxes; back runs CancelAction2.
 */
package unnamed;

import calrarel.CalraRel;

final class NewGameAction implements Action {
   static {
      CalraRel.classLoaded("byl");
   }

   NewGameAction(BuildMenuAction parent) {
   }

   public final void execute() {
      TextBox[] boxes;
      (boxes = new TextBox[3])[0] = new TextBox();
      boxes[0].setMaxLength(2);
      boxes[1] = new TextBox();
      boxes[1].setMaxLength(2);
      boxes[2] = new TextBox();
      boxes[2].setMaxLength(2);
      boxes[0].setAutoFocus(true);
      Button startButton = new Button(Strings2.startLabel, new ConfirmStartAction(this, boxes));
      MenuScreen.getInstance().setup(boxes, Strings2.newGameTitle, Strings2.newGameHint, startButton);
      main.screen.lockDialog = MenuScreen.getInstance();
      MenuScreen.getInstance().leftCommand = new Button(Strings2.back, new CancelAction2(this));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

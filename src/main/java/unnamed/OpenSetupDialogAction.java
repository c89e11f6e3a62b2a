/*
 * Opens the shared dialog with three text boxes of at most two characters each, the first one
 * focused. The OK command hands the boxes to ConfirmAction5, and a Cancel command is set
 * afterwards as the left command.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class OpenSetupDialogAction implements Action3 {
 static {
  CalraRel.classLoaded("bhc");
 }

 OpenSetupDialogAction(AvatarMenu setupScreen) {
 }
 @Override
 public final void run() {
  TextBox3[] inputs = new TextBox3[3];
  for (int i = 0; i < 3; ++i) {
   inputs[i] = new TextBox3();
   inputs[i].setMaxLength(2);
  }
  inputs[0].setFocused(true);
  MenuItem2 confirmItem = new MenuItem2(Strings.ok, new ConfirmAction5(this, inputs));
  DialogScreen.getInstance().show(inputs, Strings.dialogTitle, Strings.dialogText, confirmItem);
  MessageStatusTwo.dialog = DialogScreen.getInstance();
  DialogScreen.getInstance().leftCommand = new MenuItem2(Strings.cancel, new CloseDialogAction(this));
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhc");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

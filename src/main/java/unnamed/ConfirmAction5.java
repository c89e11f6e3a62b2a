/*
 * Confirms the setup dialog. If the session accepts the text boxes, it sends the first two boxes'
 * text as a pair, clears the screen and drops the dialog; the third box's text is not sent. If
 * validation fails, the dialog stays open unchanged.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class ConfirmAction5 implements Action3 {
 private final TextBox3[] fields;

 static {
  CalraRel.classLoaded("bhi");
 }

 ConfirmAction5(OpenSetupDialogAction openSetupDialogAction, TextBox3[] inputs) {
  this.fields = inputs;
 }
 @Override
 public final void run() {
  if (Session.getInstance().validate(this.fields)) {
   PacketSender4.getInstance().sendPair(this.fields[0].getText(), this.fields[1].getText());
   MessageStatusTwo.clearScreen();
   DialogScreen.getInstance();
   MessageStatusTwo.dialog = null;
  }
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhi");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

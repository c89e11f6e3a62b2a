/*
 * Sends the number typed in the shared text box and hides the input, but only for a non-negative
 * integer. For example, "12" sends 12, while "-3" or "abc" returns with the input still shown.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class ParseInputAction implements Action3 {
 static {
  CalraRel.classLoaded("bhd");
 }

 ParseInputAction(GameConstants consts) {
 }
 @Override
 public final void run() {
  try {
   int value;
   if ((value = Integer.parseInt(MessageStatusTwo.textBox.getText())) < 0) {
    return;
   }
   MessageStatusTwo.hideInput();
   PacketSender.getInstance().sendInt(value);
   return;
  } catch (Exception exception) {
   return;
  }
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhd");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

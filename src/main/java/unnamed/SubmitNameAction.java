/*
 * Sends the text box contents with a flag byte of 0 through PacketSender4. The AvatarMapScreen
 * argument is ignored, and the text is read when the action runs.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class SubmitNameAction implements Action3 {
 static {
  CalraRel.classLoaded("bhf");
 }

 SubmitNameAction(AvatarMapScreen avatarMapScreen) {
 }
 @Override
 public final void run() {
  PacketSender4.getInstance().sendNameAndFlag(MessageStatusTwo.textBox.getText(), (byte) 0);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhf");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

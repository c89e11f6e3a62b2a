/*
 * Clears the screen and then sends the menu code through PacketSender. The handler passed to the
 * constructor is ignored, so the action holds no state.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class ReturnToMenuAction implements Action3 {
 static {
  CalraRel.classLoaded("bho");
 }

 ReturnToMenuAction(LobbyHandler packetHandler) {
 }
 @Override
 public final void run() {
  MessageStatusTwo.clearScreen();
  PacketSender.getInstance().sendByteValue(GameConstants.menuCode);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bho");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

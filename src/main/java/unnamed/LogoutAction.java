/*
 * Logs out in a fixed order: reset the session state, send a code-15 header and then the menu
 * code, clear the player name when loginMode is 2, and finally reset all game constants and clear
 * the screen.
 */
package unnamed;

import java.io.IOException;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class LogoutAction implements Action3 {
 private GameConstants constants;

 static {
  CalraRel.classLoaded("bhj");
 }

 LogoutAction(GameConstants gameConstants) {
  this.constants = gameConstants;
 }
 @Override
 public final void run() {
  MessageStatusTwo.sessionState = 0;
  this.constants.clearSession();
  PacketSender packetSender = PacketSender.getInstance();
  try {
   // A failed header write is ignored and flush still runs, so the menu code is sent anyway.
   packetSender.writeHeader((byte) 15);
  } catch (IOException iOException) {
  }
  packetSender.flush();
  PacketSender.getInstance().sendByteValue(GameConstants.menuCode);
  if (GameConstants.loginMode == 2) {
   this.constants.setPlayerName("");
  }
  GameConstants.resetAll();
  MessageStatusTwo.clearScreen();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhj");
 }

 public static void staticSuperCleaningRoutine() {
 }

}

/*
 * Sends the stored index offset by 2 as a byte value, so index 0 sends 2 and index 3 sends 5; the
 * GameConstants argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectIndexAction implements Action3 {
 private final int index;

 static {
  CalraRel.classLoaded("bhb");
 }

 SelectIndexAction(GameConstants g, int index) {
  this.index = index;
 }
 @Override
 public final void run() {
  PacketSender.getInstance().sendByteValue(2 + this.index);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhb");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

/*
 * Sends the grid screen's selected index, the stored item's kind and the text box contents in one
 * message, then hides the input. The index is read when the action runs, not when it is built.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class SaveEntryAction implements Action3 {
 private GridScreen screen;
 private final ItemData item;

 static {
  CalraRel.classLoaded("bhq");
 }

 SaveEntryAction(GridScreen gridScreen, ItemData itemData) {
  this.screen = gridScreen;
  this.item = itemData;
 }
 @Override
 public final void run() {
  PacketSender.getInstance().sendByteByteString(this.screen.selectedIndex, this.item.kind, MessageStatusTwo.textBox.getText());
  MessageStatusTwo.hideInput();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhq");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

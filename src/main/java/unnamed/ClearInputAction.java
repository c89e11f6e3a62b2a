/*
 * Clears the chat input field and, if the field then reads empty, marks chat input inactive and
 * puts focus back on the field.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearInputAction implements Action3 {
 private ChatInputScreen screen;

 static {
  CalraRel.classLoaded("bhr");
 }

 ClearInputAction(ChatInputScreen chatInputScreen) {
  this.screen = chatInputScreen;
 }
 @Override
 public final void run() {
  this.screen.inputField.clear();
  if (this.screen.inputField.getText().equals("")) {
   ChatInputScreen.inputActive = false;
   this.screen.inputField.setFocused(true);
  }
 }

 /**
  * Repeats the class-load registration done by the static block.
  */
 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhr");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

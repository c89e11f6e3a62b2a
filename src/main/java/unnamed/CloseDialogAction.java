/*
 * Closes the setup dialog by clearing the shared dialog reference; the owning action passed to the
 * constructor is not kept.
 */
package unnamed;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class CloseDialogAction implements Action3 {
 static {
  CalraRel.classLoaded("bhk");
 }

 CloseDialogAction(OpenSetupDialogAction owner) {
 }
 @Override
 public final void run() {
  DialogScreen.getInstance();
  // Undoes the assignment OpenSetupDialogAction makes when it shows the dialog.
  MessageStatusTwo.dialog = null;
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhk");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

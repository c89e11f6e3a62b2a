/*
 * Action that goes through the options menu's shared constants to open the third option;
 * ShowOptionsMenu creates it for its last entry.
 */
package unnamed;

import calrarel.CalraRel;

final class InvokeXAction implements Action3 {
 private ShowOptionsMenu owner;

 static {
  CalraRel.classLoaded("bhg");
 }

 InvokeXAction(ShowOptionsMenu showOptionsMenu) {
  this.owner = showOptionsMenu;
 }
 @Override
 public final void run() {
  this.owner.constants.openThirdOption();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhg");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

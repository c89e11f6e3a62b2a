/*
 * Action that goes through the options menu's shared constants to open the first option;
 * ShowOptionsMenu creates it for its first entry.
 */
package unnamed;

import calrarel.CalraRel;

final class InvokeVAction implements Action3 {
 private ShowOptionsMenu owner;

 static {
  CalraRel.classLoaded("bgy");
 }

 InvokeVAction(ShowOptionsMenu showOptionsMenu) {
  this.owner = showOptionsMenu;
 }
 @Override
 public final void run() {
  this.owner.constants.openFirstOption();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgy");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

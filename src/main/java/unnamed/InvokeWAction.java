/*
 * Action that goes through the options menu's shared constants to open the second option;
 * ShowOptionsMenu lists it only when the state is 61.
 */
package unnamed;

import calrarel.CalraRel;

final class InvokeWAction implements Action3 {
 private ShowOptionsMenu owner;

 static {
  CalraRel.classLoaded("bhh");
 }

 InvokeWAction(ShowOptionsMenu showOptionsMenu) {
  this.owner = showOptionsMenu;
 }
 @Override
 public final void run() {
  this.owner.constants.openSecondOption();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhh");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

/*
 * Action that holds the game constants directly and calls openExtra on them when run, without
 * going through ShowOptionsMenu.
 */
package unnamed;

import calrarel.CalraRel;

final class InvokeYAction implements Action3 {
 private GameConstants constants;

 static {
  CalraRel.classLoaded("bhl");
 }

 InvokeYAction(GameConstants constants) {
  this.constants = constants;
 }
 @Override
 public final void run() {
  this.constants.openExtra();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhl");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

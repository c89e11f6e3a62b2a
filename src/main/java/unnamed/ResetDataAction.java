/*
 * Action2 whose run resets GameCore's static screen; the GameCore passed to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetDataAction implements Action2 {

 static {
  CalraRel.classLoaded("bh");
 }

 ResetDataAction(GameCore gameCore) {
 }
 public final void run() {
  GameCore.screen.reset();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bh");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

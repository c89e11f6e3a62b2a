/*
 * Action whose run does nothing, and whose constructor ignores its argument; it serves as a no-op
 * command.
 */
package unnamed;

import calrarel.CalraRel;

final class EmptyAction2 implements Action3 {

 static {
  CalraRel.classLoaded("bgx");
 }

 EmptyAction2(GameConstants g) {
 }
 public final void run() {
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgx");
 }

 public static void staticSuperCleaningRoutine() {
 }
}

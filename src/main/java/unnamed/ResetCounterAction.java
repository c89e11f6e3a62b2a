/*
 * Sets the count field of the effects object given at construction to zero each time the action
 * runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetCounterAction implements Action {

 private Effects target;

 static {
   CalraRel.classLoaded("btx");
 }
 
 ResetCounterAction(Effects target) {
   this.target = target;
 }

 public final void run() {
	 target.count = 0;
 }

 public static void staticClinitSuperClone() {
   CalraRel.classLoaded("btx");
 }

 public static void staticSuperCleaningRoutine() {}
}

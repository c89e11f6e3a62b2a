/*
 * Asks its owning menu to refresh itself; the same menu, set at construction, is used on every
 * run.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshListAction2 implements Action {

 private Menu owner;

 static {
 
   CalraRel.classLoaded("bty");
 
 }
 
 RefreshListAction2(Menu owner) {
 
   this.owner = owner;
 
 }

 public final void run() {
 
   this.owner.refresh();
 
 }

 public static void staticClinitSuperClone() {
 
   CalraRel.classLoaded("bty");
 
 }

 public static void staticSuperCleaningRoutine() {}

}

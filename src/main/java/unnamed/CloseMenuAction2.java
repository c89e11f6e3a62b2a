/*
 * Closes the owning menu's view after switching off the shared list scroller, then clears the
 * menu's active submenu reference.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseMenuAction2 implements Action {

 private Menu owner;

 static {
 
   CalraRel.classLoaded("btz");
 
 }
 
 CloseMenuAction2(Menu owner) {
 
   this.owner = owner;
 
 }

 public final void run() {
 
   ListScroller scroller = main.screen.listScroller;
   // The scroller belongs to the shared screen, not to this menu.
   scroller.active = false;
   this.owner.view.close();
   this.owner.activeMenu = null;
 
 }

 public static void staticClinitSuperClone() {
 
   CalraRel.classLoaded("btz");
 
 }

 public static void staticSuperCleaningRoutine() {}

}

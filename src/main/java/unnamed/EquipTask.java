/*
 * Action that calls Navigator.setEquipped with false for the target menu's id. It saves the
 * current route before the call and restores it afterwards, so navigation stays where it was.
 */
package unnamed;

import calrarel.CalraRel;

final class EquipTask implements Action {
   private final Menu target;

   EquipTask(GameContext context, Menu target) {
      this.target = target;
   }

   public final void run() {
      Route route = NavigationManager.getInstance().getRoute(NavigationManager.getInstance().current);
      Navigator.getInstance().setEquipped(this.target.id, false);
      NavigationManager.getInstance().setRoute(route);
   }
   static {
      CalraRel.classLoaded("bkj");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

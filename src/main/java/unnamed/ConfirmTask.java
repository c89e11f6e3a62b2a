/*
 * Action that marks a menu entry as equipped through Navigator with the flag true, first clearing
 * any active RecordList, and then shows a message naming the entry.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmTask implements Action {
   private final Menu target;

   ConfirmTask(GameContext context, Menu target) {
      this.target = target;
   }

   public final void run() {
      // The current route is captured before the equip call and restored after it, so the
      // navigation position survives the change.
      Route route = NavigationManager.getInstance().getRoute(NavigationManager.getInstance().current);
      if (RecordList.active != null) {
         RecordList.getInstance();
         RecordList.clear();
      }

      Navigator.getInstance().setEquipped(this.target.id, true);
      NavigationManager.getInstance().setRoute(route);
      main.screen.showMessage(String.valueOf(Strings2.messagePrefix) + Strings2.equippedText + this.target.name + ".");
   }
   static {
      CalraRel.classLoaded("bkn");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

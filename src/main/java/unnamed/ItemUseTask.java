/*
 * Action that calls Display.useItem with the screen selection's id, the stored item id and a third
 * argument of 1, then closes the popup; the PacketHandler argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseTask implements Action {
   private final int itemId;

   ItemUseTask(PacketHandler handler, int itemId) {
      this.itemId = itemId;
   }

   public final void run() {
      Display.getInstance().useItem(main.screen.selection.getId(), this.itemId, 1);
      main.screen.closePopup();
   }
   static {
      CalraRel.classLoaded("bke");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bke");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

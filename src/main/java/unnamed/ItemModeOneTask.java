/*
 * Action that calls Navigator.setSlot with the id of GameContext.activeMenu, the stored entry's
 * index and the value 1; activeMenu must be set when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemModeOneTask implements Action {
   private final Entry item;

   ItemModeOneTask(GameContext context, Entry slot) {
      this.item = slot;
   }

   public final void run() {
      Navigator.getInstance().setSlot(GameContext.activeMenu.id, this.item.index, 1);
   }
   static {
      CalraRel.classLoaded("bkq");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

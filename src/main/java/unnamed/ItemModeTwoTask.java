/*
 * Action that calls Navigator.setSlot with the id of GameContext.activeMenu, the stored entry's
 * index and the value 2; activeMenu must be set when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemModeTwoTask implements Action {
   private final Entry item;

   ItemModeTwoTask(GameContext context, Entry slot) {
      this.item = slot;
   }

   public final void run() {
      Navigator.getInstance().setSlot(GameContext.activeMenu.id, this.item.index, 2);
   }
   static {
      CalraRel.classLoaded("bkl");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

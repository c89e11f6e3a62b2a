/*
 * Action that empties an ItemStore's entries, filters and cache, drops the screen's store view and
 * closes the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearListsTask implements Action {
   private ItemStore owner;

   ClearListsTask(ItemStore owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.entries.removeAllElements();
      this.owner.filters.removeAllElements();
      ItemStore.getCache(this.owner).clear();
      main.screen.storeView = null;
      main.screen.closePopup();
      // The static instance is cleared last, after the owner's own contents, so the owner
      // reference held here stays valid for the steps above.
      ItemStore.instance = null;
   }
   static {
      CalraRel.classLoaded("bkt");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

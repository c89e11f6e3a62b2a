/*
 * Action that builds a filtered list of Option entries from items and then asks for confirmation
 * to remove the entry at the grid's selected index. It hands RemoveItemTask the filtered list, the
 * original list and the chosen entry.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class FilterItemsTask implements Action {
   final GameContext context;
   private final Vector items;
   private final int mode;
   private final int flag;

   FilterItemsTask(GameContext context, Vector items, int mode, int flag) {
      this.context = context;
      this.items = items;
      this.mode = mode;
      this.flag = flag;
   }

   public final void run() {
      Vector filtered = new Vector();

      // skip items of the types 30, 40 and 50
      for(int i = 0; i < this.items.size(); ++i) {
         Option entry;
         DrawableSprite sprite;
         // Entries whose item cannot be found are dropped as well; ItemGridPanel.selectedIndex is
         // read as an index into this filtered list, not into items.
         if ((sprite = ImageUtil.findItem((entry = (Option)this.items.elementAt(i)).itemId)) != null && sprite.flags != 30 && sprite.flags != 40 && sprite.flags != 50) {
            filtered.addElement(entry);
         }
      }

      // An index at or past the end does nothing, for example selected index 5 when 5 entries
      // remain.
      if (ItemGridPanel.selectedIndex >= filtered.size()) {
         return;
      }

      Option selected = (Option)filtered.elementAt(ItemGridPanel.selectedIndex);
      DrawableSprite itemInfo = ImageUtil.findItem(selected.itemId);
      // Special item types can be removed only in mode 1. mode is passed on as the removal slot,
      // and flag as the reload mode.
      if (!ImageUtil.isSpecialType((int)itemInfo.flags) || this.mode == 1) {
         main.screen.showConfirm(Strings2.removePrompt, new RemoveItemTask(this, itemInfo, this.mode, filtered, this.items, selected, this.flag));
      }
   }

   static {
      CalraRel.classLoaded("bkk");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

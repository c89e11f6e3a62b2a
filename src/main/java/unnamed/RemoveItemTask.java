/*
 * Action that runs after a removal is confirmed. It tells the network to remove the item's draw id
 * from the given slot and deletes the entry from both the filtered list and the source list. mode
 * 0 reloads through the owning task's GameContext; any other mode refreshes GameScreen.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RemoveItemTask implements Action {
   private FilterItemsTask owner;
   private final DrawableSprite item;
   private final int slot;
   private final Vector list;
   private final Vector backupList;
   private final Option entry;
   private final int mode;

   RemoveItemTask(FilterItemsTask owner, DrawableSprite item, int slot, Vector list, Vector backupList, Option entry, int mode) {
      this.owner = owner;
      this.item = item;
      this.slot = slot;
      this.list = list;
      this.backupList = backupList;
      this.entry = entry;
      this.mode = mode;
   }

   public final void run() {
      Network.getInstance().removeItem((int)this.item.drawId, this.slot);
      // The filtered list is cut at the grid's current selected index, so that index must not
      // change between the prompt and this call; the source list is cut by identity.
      this.list.removeElementAt(ItemGridPanel.selectedIndex);
      this.backupList.removeElement(this.entry);
      if (this.mode == 0) {
         this.owner.context.reloadItems();
      } else {
         GameScreen.getInstance().refreshItems();
      }

   }
   static {
      CalraRel.classLoaded("bkh");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Action that reads one byte from a shared array by index, passes it to GameContext.selectOption,
 * and then refreshes the list of the item grid's detail panel if that panel exists.
 */
package unnamed;

import calrarel.CalraRel;

final class ByteIndexTask implements Action {
   private GameContext owner;
   private final int index;
   private final byte[] data;

   ByteIndexTask(GameContext owner, int index, byte[] data) {
      this.owner = owner;
      this.index = index;
      this.data = data;
   }

   public final void run() {
      // Index 0 is applied only when Settings.currentSlot is -1; any other index is always
      // applied. The array must hold at least index + 1 bytes.
      if (this.index != 0 || Settings.currentSlot == -1) {
         GameContext.selectOption(this.data[this.index]);
      }

      if (ItemGridPanel.getInstance().detailPanel != null) {
         ItemGridPanel.getInstance().detailPanel.list.refresh();
      }

   }
   static {
      CalraRel.classLoaded("bjz");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

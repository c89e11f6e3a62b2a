/*
 * Grid button drawn as one frame of GameContext.icons, picked by its index and centred in a cell
 * of ItemGridPanel.cellSize. When run while it is the highlighted cell, it replaces the panel
 * messages with the item type name, its price from labels and the player's money.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SelectableMenuItem extends Button {
   private final int index;
   private final String[] labels;

   SelectableMenuItem(GameContext context, String label, Action action, int index, String[] labels) {
      super(label, action);
      this.index = index;
      this.labels = labels;
   }

   public final void renderItem(Graphics g, int x, int y) {
      // Anchor 3 centres the icon at the cell origin plus half the cell size; for example,
      // cellSize 32 draws at x + 16, y + 16.
      GameContext.icons.drawFrame(this.index, x + ItemGridPanel.cellSize / 2, y + ItemGridPanel.cellSize / 2, 0, 3, g);
   }

   public final void run() {
      // show the details only when this entry is the highlighted one
      if (ItemGridPanel.needsRedraw && ItemGridPanel.selectedIndex - ItemPickerScreen.getInstance().items.size() == this.index) {
         ItemGridPanel.resetMessages();
         ItemGridPanel.addMessage(String.valueOf(Strings2.itemLabel) + Strings2.itemTypeNames[this.index]);
         // labels and itemTypeNames are both indexed by the button's index, so both must cover it.
         ItemGridPanel.addMessage(String.valueOf(Strings2.priceLabel) + this.labels[this.index] + Strings2.currencySuffix);
         ItemGridPanel.addMessage(String.valueOf(Strings2.balanceLabel) + main.game.player.money);
      }

   }
   static {
      CalraRel.classLoaded("bka");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bka");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

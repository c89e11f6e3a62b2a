/*
 * Action that acts only when kind equals the player's id: it then opens a confirmation prompt
 * chosen by slot and wires that prompt to an ItemAction carrying slot, cost and entry.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowConfirmTask implements Action {
   private final int kind;
   private final DrawableSprite item;
   private final int slot;
   private final int cost;
   private final Option entry;

   ShowConfirmTask(GameContext context, int kind, DrawableSprite result, int slot, int cost, Option entry) {
      this.kind = kind;
      this.item = result;
      this.slot = slot;
      this.cost = cost;
      this.entry = entry;
   }

   public final void run() {
      if (this.kind == main.game.player.id) {
         // Special item types are offered only for slots other than 0. The prompt text is
         // confirmPrompts[slot], so slot must index that array.
         if (!ImageUtil.isSpecialType((int)this.item.flags) || this.slot != 0) {
            main.screen.showConfirm(Strings2.confirmPrompts[this.slot], new ItemAction(this, this.slot, this.cost, this.entry));
         }
      }
   }
   static {
      CalraRel.classLoaded("bki");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bki");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Sends the screen's selected direction, the player's kind and the input field's text in one
 * named-value packet, then clears the input. The text is read before the clear, so this order must
 * stay.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinRoomAction implements Action {
   private TileGridScreen screen;
   private final SaveData player;

   static {
      CalraRel.classLoaded("byz");
   }

   JoinRoomAction(TileGridScreen screen, SaveData player) {
      this.screen = screen;
      this.player = player;
   }

   public final void execute() {
      PacketWriter2.getInstance().sendNamedValue(this.screen.selectedDirection, this.player.kind, main.screen.inputField.getText());
      main.screen.clearInput();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

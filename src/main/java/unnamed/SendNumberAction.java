/*
 * Parses the prompt text as an integer and sends it in a gather packet while a busy indicator
 * shows.
 */
package unnamed;

import calrarel.CalraRel;

final class SendNumberAction implements Action {
   private Menu menu;

   static {
      CalraRel.classLoaded("btu");
   }
   
   SendNumberAction(Menu menu) {
      this.menu = menu;
   }
   
   public final void run() {
      try {
         // Empty input returns before busy is shown.
         if (main.screen.textBox.getText().equals("")) {
            return;
         }
         main.screen.showBusy();
         int value = Integer.parseInt(main.screen.textBox.getText());
         // Mode 0 sends flag 1; any other mode sends 0.
         PacketSender2.getInstance().sendGather(value, this.menu.mode == 0 ? 1 : 0);
         main.screen.hideBusy();
      } catch (Exception e) {
         // Non-numeric text also lands here, and busy is hidden.
         main.screen.hideBusy();
         e.printStackTrace();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("btu");
   }

   public static void staticSuperCleaningRoutine() {}
}

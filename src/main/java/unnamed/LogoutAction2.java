/*
 * Ends the session: resets the turn counter, clears the config session, sends a header-only packet
 * of type 15 and then the menu code. In mode 2 it empties the input text, then resets config state
 * and repaints.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class LogoutAction2 implements Action {
   private Config config;

   static {
      CalraRel.classLoaded("bys");
   }

   LogoutAction2(Config config) {
      this.config = config;
   }

   public final void execute() {
      main.screen.turnCounter = 0;
      this.config.clearSession();
      PacketWriter2 writer = PacketWriter2.getInstance();

      try {
         // A failed header write is ignored; the flush below still runs.
         writer.writeHeader((byte)15);
      } catch (IOException e) {
      }

      writer.flush();
      PacketWriter2.getInstance().sendValue(Config.menuCode);
      if (Config.mode == 2) {
         this.config.setInputText("");
      }

      Config.resetState();
      main.screen.repaint();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bys");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

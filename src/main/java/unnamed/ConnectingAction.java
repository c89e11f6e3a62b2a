/*
 * Puts the connecting text, followed by three dots, on the screen's status line and then resets
 * the shared mode manager.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectingAction implements Action {
   private Connection owner;

   static {
      CalraRel.classLoaded("btr");
   }

   ConnectingAction(Connection owner) {
      this.owner = owner;
   }
   
   public final void run() {
      main.screen.showStatus(new StringBuffer(String.valueOf(Strings2.connecting)).append("...").toString());
      // The reset runs after the status line is set, on every call.
      ModeManager.getInstance().reset();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("btr");
   }

   public static void staticSuperCleaningRoutine() {}
}

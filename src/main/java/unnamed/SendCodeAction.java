/*
 * Sends its fixed code plus 2 as a value packet, so code 0 sends 2 and code 3 sends 5. The Config
 * argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class SendCodeAction implements Action {
   private final int code;

   static {
      CalraRel.classLoaded("byk");
   }

   SendCodeAction(Config config, int code) {
      this.code = code;
   }

   public final void execute() {
      PacketWriter2.getInstance().sendValue(2 + this.code);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

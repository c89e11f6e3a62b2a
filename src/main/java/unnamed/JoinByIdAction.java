/*
 * Parses the shared input field as a number and sends it as an int. A negative number returns
 * early and stays in the field; text that fails to parse is dropped by the catch. Only a valid
 * non-negative id clears the input before sending.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinByIdAction implements Action {
   static {
      CalraRel.classLoaded("bym");
   }

   JoinByIdAction(Config config) {
   }

   public final void execute() {
      try {
         int id;
         if ((id = Integer.parseInt(main.screen.inputField.getText())) < 0) {
            return;
         }

         main.screen.clearInput();
         PacketWriter2.getInstance().sendInt(id);
      } catch (Exception e) {
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bym");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

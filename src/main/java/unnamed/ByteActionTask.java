/*
 * Action that sends its stored byte through Network.sendChoice when run; the ItemStore constructor
 * argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ByteActionTask implements Action {
   private final byte code;

   ByteActionTask(ItemStore store, byte code) {
      this.code = code;
   }

   public final void run() {
      Network.getInstance().sendChoice(this.code);
   }
   static {
      CalraRel.classLoaded("bkv");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * When run, has its owning menu navigate using the message string given at construction; both
 * references are stored once and reused on each run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageAction2 implements Action {
   private Menu owner;
   private final String message;

   static {
      CalraRel.classLoaded("btw");
   }
   
   ShowMessageAction2(Menu owner, String message) {
      this.owner = owner;
      this.message = message;
   }
   
   public final void run() {
      this.owner.navigate(this.message);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("btw");
   }

   public static void staticSuperCleaningRoutine() {}
}

/*
 * Passes the address string fixed at construction to the game's URL opener each time the action
 * runs.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenUrlAction implements Action {
   private final String url;

   static {
      CalraRel.classLoaded("btt");
   }
   
   OpenUrlAction(Menu menu, String url) {
      this.url = url;
   }
   
   public final void run() {
      main.game.openUrl(this.url);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("btt");
   }

   public static void staticSuperCleaningRoutine() {}
}

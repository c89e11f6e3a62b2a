/*
 * Action that acts only while the level map screen is current and no request is pending
 * (pendingRequest -1): it then closes that screen and asks the network for state 8.
 */
package unnamed;

import calrarel.CalraRel;

final class CheckWinTask implements Action {
   public final void run() {
      if (main.screen.currentScreen == LevelMapScreen.instance && Settings.pendingRequest == -1) {
         main.screen.closeScreen();
         Network.getInstance().requestState(8);
      }
   }
   static {
      CalraRel.classLoaded("bkp");
   }

   CheckWinTask(GameContext context) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Repaints the screen, then sends Config.menuCode as a value packet. The StartScreen passed in is
 * not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction2 implements Action {
   static {
      CalraRel.classLoaded("byx");
   }

   ReturnToMenuAction2(StartScreen screen) {
   }

   public final void execute() {
      main.screen.repaint();
      PacketWriter2.getInstance().sendValue(Config.menuCode);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

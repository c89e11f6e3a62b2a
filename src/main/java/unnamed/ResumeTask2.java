package unnamed;

import calrarel.CalraRel;

/**
 * Action that first leaves select mode if it is on. Only when select mode is already off does it
 * deactivate the shared scroller, clear the owner's refresh request and resume the parent screen,
 * so two runs are needed to resume from select mode.
 */
final class ResumeTask2 implements Action {
   private ItemGridPanel owner;

   ResumeTask2(ItemGridPanel owner) {
      this.owner = owner;
   }

   public final void run() {
      if (ItemGridPanel.inSelectMode) {
         ItemGridPanel.inSelectMode = false;
      } else {
         ListScroller scroller = main.screen.scroller;
         scroller.active = false;
         this.owner.hasRequestedRefresh = false;
         ItemGridPanel.parentScreen.resume();
      }
   }
   static {
      CalraRel.classLoaded("bko");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bko");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

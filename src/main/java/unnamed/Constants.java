/*
 * Base for screens that have up to three soft-key commands: left, center and right. paint draws
 * the shared screen and then a menu bar for those buttons. handleInput maps touches and keys onto
 * them. Touch handling runs only while main.screen.busy is set. It checks, in order, the soft-key
 * bar, two toggles in the top-left corner when the menu is visible, and an exit area beside the
 * menu button; each handled touch clears busy and needsRedraw. After that, key 5 runs the center
 * command, key 12 the left and key 13 the right.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Constants {
   public boolean menuOpen;
   public static int phase;
   public static int pendingCount;
   public static int lastIndex;
   public static int lastCount;
   public static byte lastKeyA;
   public static byte lastKeyB;
   public static byte lastKeyC;
   public static byte lastKeyD;
   /**
    * Set when the first corner toggle turns sound on while TextBox.pendingClear is set; turning
    * sound off again restores pendingClear.
    */
   public static boolean soundWasOn;
   public Button leftCommand;
   public Button centerCommand;
   public Button rightCommand;

   static {
      CalraRel.classLoaded("byf");
      phase = 1;
      soundWasOn = false;
   }

   public void refresh() {
   }

   public void onKey(int key) {
   }

   public void paint(Graphics graphics) {
      main.screen.paint(graphics);
      main.screen.menuRenderer.drawMenu(graphics, this.leftCommand, this.centerCommand, this.rightCommand);
   }

   /**
    * Runs a command only if it has an action. busy, needsRedraw and input are cleared first, so
    * the same press is not handled again by a later check.
    */
   private static void fireCommand(Button command) {
      if (command != null && command.action != null) {
         main.screen.busy = false;
         main.screen.needsRedraw = false;
         main.screen.clearInput();
         command.action.execute();
      }

   }

   public void handleInput() {
      // Exit touch area: 50 wide and 35 high, 2 pixels below the menu button's top, ending at its
      // left edge. The two corner toggles are also 50 high.
      byte areaSize = 50;
      byte areaOffset = 2;
      byte areaHeight = 35;
      if (main.screen.busy) {
         if (main.screen.inRegion(0, main.screen.softKeys[0].y, main.screen.screenWidth - 1, main.screen.menuHeight)) {
            // The menu renderer's selected index 0, 1 or 2 picks the left, center or right
            // command.
            switch(main.screen.menuRenderer.getSelectedIndex()) {
            case 0:
               fireCommand(this.leftCommand);
               break;
            case 1:
               fireCommand(this.centerCommand);
               // With no center command, a center tap falls back to the left command, but only
               // when this screen has focus.
               if (this.centerCommand == null && this.leftCommand != null && main.screen.focus == this) {
                  this.leftCommand.action.execute();
                  main.screen.busy = false;
               }
               break;
            case 2:
               fireCommand(this.rightCommand);
            }
         }

         if (main.screen.isMenuVisible()) {
            // The first toggle, 80 by 50 at the corner, flips Sound.enabled and calls
            // sizeChanged(0, 0) on the canvas.
            if (main.screen.hitTest(0, 0, 80, areaSize)) {
               if (!Sound.enabled) {
                  if (TextBox.pendingClear) {
                     soundWasOn = true;
                     TextBox.pendingClear = false;
                  }
               } else if (soundWasOn) {
                  TextBox.pendingClear = true;
               }

               main.screen.busy = false;
               Sound.enabled = !Sound.enabled;
               main.screen.canvas.sizeChanged(0, 0);
               main.screen.needsRedraw = false;
            }

            // The second toggle sets Sound.enabled and flags[4] together and relayouts. When
            // GameContext is the current screen, it opens or closes GameSession input; turning
            // sound on also enables the sound settings and sets GameSession's callback to
            // GameContext.
            if (main.screen.hitTest(80, 0, 80, areaSize)) {
               if (!Sound.enabled) {
                  Sound.enabled = true;
                  Sound.getInstance().flags[4] = 1;
                  main.screen.canvas.relayout();
                  main.screen.soundSettings.enabled = true;
                  if (main.screen.currentScreen == GameContext.getInstance()) {
                     GameSession.getInstance().callback = GameContext.getInstance();
                     GameSession.inputOpen = true;
                  }
               } else {
                  Sound.enabled = false;
                  Sound.getInstance().flags[4] = 0;
                  main.screen.canvas.relayout();
                  if (main.screen.currentScreen == GameContext.getInstance()) {
                     GameSession.inputOpen = false;
                  }
               }

               main.screen.busy = false;
               main.screen.needsRedraw = false;
            }
         }

         // area left of the menu button runs the game's exit command
         if (GameCanvasBase.overlayTimer > 0 && main.screen.currentScreen != HelpScreen.instance && main.screen.currentScreen != ItemGridPanel.getInstance() && main.screen.currentScreen != InfoScreen.instance && main.screen.currentScreen != RecordList.instance && main.screen.hitTest(main.screen.menuButton.x - areaSize, main.screen.menuButton.y + areaOffset, areaSize, areaHeight)) {
            GameContext.getInstance().exitButton.action.execute();
            main.screen.busy = false;
            main.screen.needsRedraw = false;
         }
      }

      // The key branches exclude each other: per call, only the first matching key among 5, 12 and
      // 13 runs.
      if (main.screen.isKeyDown(5)) {
         if (this.centerCommand != null && this.centerCommand.action != null) {
            main.screen.clearInput();
            this.centerCommand.action.execute();
         }

         if (this.centerCommand == null && this.leftCommand != null && this.leftCommand.action != null && main.screen.focus == this) {
            this.leftCommand.action.execute();
         }
      } else if (main.screen.isKeyDown(12)) {
         if (this.leftCommand != null && this.leftCommand.action != null) {
            this.leftCommand.action.execute();
         }
      } else if (!main.screen.dpadEnabled) {
         if (main.screen.isKeyDown(13) && this.rightCommand != null && this.rightCommand.action != null) {
            this.rightCommand.action.execute();
         }
      } else if (main.screen.isKeyDown(13) || main.screen.keyState[13]) {
         main.screen.keyState[13] = false;
         if (this.rightCommand != null && this.rightCommand.action != null) {
            this.rightCommand.action.execute();
         }
      }

      return;
   }

   /**
    * Repeats the static initializer: the registration call, phase back to 1 and soundWasOn false.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byf");
      phase = 1;
      soundWasOn = false;
   }

   /**
    * Zeroes every static field, including phase, which the initializer sets to 1.
    */
   public static void staticSuperCleaningRoutine() {
      phase = 0;
      pendingCount = 0;
      lastIndex = 0;
      lastCount = 0;
      lastKeyA = 0;
      lastKeyB = 0;
      lastKeyC = 0;
      lastKeyD = 0;
      soundWasOn = false;
   }
}

/*
 * Base for screens with up to three soft-key commands (left, middle, right). paintOverlay draws
 * the commands through the renderer, and handleInput turns taps on the soft-key row, and the keys
 * 5, 12 and 13, into runs of the matching command's action. While a menu is open, handleInput also
 * handles two tap zones at the top left. While overlays are open, it handles a close zone near
 * cornerPos. The static fields hold stage and key state shared across screens and are zeroed by
 * staticSuperCleaningRoutine.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;
import calrarel.CalraRel;

public class Layout {
 public static int stage;
 public static int subStage;
 public static int menuIndex;
 public static int pendingIndex;
 public MenuItem2 leftCommand;
 public MenuItem2 middleCommand;
 public MenuItem2 rightCommand;

 static {
  CalraRel.classLoaded("bgw");
  // stage starts at 1 at load, while staticSuperCleaningRoutine sets it to 0; only
  // staticClinitSuperClone restores the 1.
  stage = 1;
  wasSoundOn = false;
 }
 public static byte moveDirection;
 public static byte moveStep;
 public static byte lastKey;
 public static byte keyRepeat;
 public boolean isActive;
 /** The list's cursor is hidden while the player drags it. */
 public boolean hideHighlight;
 public static int scale = 1;
 public static int margin = 4;
 public static int fontHeight;
 public static boolean wasSoundOn;

 public void tick() {}

 public void dispose() {
 }

 public void onSize(int width) {
 }
 public void paintOverlay(Graphics g) {
  MessageStatusTwo.resetGraphics(g);
  MessageStatusTwo.renderer.paint(g, this.leftCommand, this.middleCommand, this.rightCommand);
 }

 /**
  * A null item or action means that soft key has no command, so the tap is ignored. Pointer, tap
  * and input state are cleared first, so the action starts with no pending press.
  */
 private static void activate(MenuItem2 item) {
  if (item == null || item.action == null) {
   return;
  }
  MessageStatusTwo.pointerDown = false;
  MessageStatusTwo.tapPending = false;
  MessageStatusTwo.resetInput();
  item.action.run();
 }
 public void handleInput() {
  if (MessageStatusTwo.pointerDown) {
   // On a press in the soft-key row, the renderer reports which key was hit: 0 for left, 1 for
   // middle, 2 for right.
   if (MessageStatusTwo.inRectDown(0, MessageStatusTwo.toolbars[0].y, MessageStatusTwo.screenWidth - 1, MessageStatusTwo.barHeight)) {
    switch (MessageStatusTwo.renderer.getSelectedSoftKey()) {
    case 0: {
     activate(this.leftCommand);
     break;
    }
    case 1: {
     activate(this.middleCommand);
     // With no middle command, a middle tap on the active menu panel falls back to the left
     // command.
     if (this.middleCommand == null && this.leftCommand != null && MessageStatusTwo.menuPanel == this) {
      this.leftCommand.action.run();
      MessageStatusTwo.pointerDown = false;
     }
     break;
    }
    case 2: {
     activate(this.rightCommand);
     break;
    }
    }
   }
   if (MessageStatusTwo.isMenuOpen()) {
    // The top-left 80x50 zone toggles AvatarMenu.reload. TextBox3.visible is hidden when reload
    // turns on, with wasSoundOn remembering that it had been visible, and it is restored from that
    // flag when reload turns off.
    if (MessageStatusTwo.inRect(0, 0, 80, 50)) {
     if (AvatarMenu.reload) {
      if (wasSoundOn) {
       TextBox3.visible = true;
      }
     } else if (TextBox3.visible) {
      wasSoundOn = true;
      TextBox3.visible = false;
     }
     MessageStatusTwo.pointerDown = false;
     AvatarMenu.reload = !AvatarMenu.reload;
     MessageStatusTwo.canvas.sizeChanged(0, 0);
     MessageStatusTwo.tapPending = false;
    }
    // The 80x50 zone just right of it also toggles reload, mirrors it as 1 or 0 in bag[4], and on
    // the session screen attaches or detaches chat input.
    if (MessageStatusTwo.inRect(80, 0, 80, 50)) {
     if (!AvatarMenu.reload) {
      AvatarMenu.reload = true;
      AvatarMenu.instance().bag[4] = 1;
      MessageStatusTwo.canvas.refresh();
      MessageStatusTwo.settings.enabled = true;
      if (MessageStatusTwo.currentScreen == Session.getInstance()) {
       ChatInputScreen.getInstance().callback = Session.getInstance();
       ChatInputScreen.inputActive = true;
      }
     } else {
      AvatarMenu.reload = false;
      AvatarMenu.instance().bag[4] = 0;
      MessageStatusTwo.canvas.refresh();
      if (MessageStatusTwo.currentScreen == Session.getInstance()) {
       ChatInputScreen.inputActive = false;
      }
     }
     MessageStatusTwo.pointerDown = false;
     MessageStatusTwo.tapPending = false;
    }
   }
   // With overlays open on any screen but the four listed, a tap in the 50x35 zone left of and
   // just below cornerPos runs the session's exit item.
   if (BaseScreen.overlayCount > 0
    && MessageStatusTwo.currentScreen != AvatarMapScreen.instance
    && MessageStatusTwo.currentScreen != InfoPanel.getInstance()
    && MessageStatusTwo.currentScreen != ChatScreen.instance
    && MessageStatusTwo.currentScreen != MenuOwner.instance
    && MessageStatusTwo.inRect(MessageStatusTwo.cornerPos.x - 50, MessageStatusTwo.cornerPos.y + 2, 50, 35)) {
    Session.getInstance().exitItem.action.run();
    MessageStatusTwo.pointerDown = false;
    MessageStatusTwo.tapPending = false;
   }
  }
  // Key 5 runs the middle command, or the left one on the menu panel when there is no middle
  // command; key 12 runs the left command and key 13 the right.
  if (MessageStatusTwo.isKeyPressed(5)) {
   if (this.middleCommand != null && this.middleCommand.action != null) {
    MessageStatusTwo.resetInput();
    this.middleCommand.action.run();
   }
   if (this.middleCommand == null && this.leftCommand != null && MessageStatusTwo.menuPanel == this) {
    this.leftCommand.action.run();
   }
  } else if (MessageStatusTwo.isKeyPressed(12)) {
   if (this.leftCommand != null && this.leftCommand.action != null) {
    this.leftCommand.action.run();
   }
  } else if (MessageStatusTwo.usesSoftKeys) {
   // With soft keys, a held 13 also fires the right command, and the held flag is cleared as it
   // fires.
   if (MessageStatusTwo.isKeyPressed(13) || MessageStatusTwo.keyHeld[13]) {
    MessageStatusTwo.keyHeld[13] = false;
    if (this.rightCommand != null && this.rightCommand.action != null) {
     this.rightCommand.action.run();
    }
   }
  } else if (MessageStatusTwo.isKeyPressed(13) && this.rightCommand != null && this.rightCommand.action != null) {
   this.rightCommand.action.run();
  }
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgw");
  stage = 1;
  wasSoundOn = false;
 }

 public static void staticSuperCleaningRoutine() {
  stage = 0;
  subStage = 0;
  menuIndex = 0;
  pendingIndex = 0;
  moveDirection = 0;
  moveStep = 0;
  lastKey = 0;
  keyRepeat = 0;
  wasSoundOn = false;
 }
}

/*
 * Shows a confirm prompt the first time open is called and a notice on every later call. It also
 * turns an array of labels into a menu whose items each call back with the label's position.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class OptionMenu
{
  public static boolean visible;
  private boolean opened = false;
  
  static
  {
    CalraRel.classLoaded("ep");
  }
  
  public final void open()
  {
    if (!this.opened) {
      main.gameView.showConfirm(Text.confirmPrompt, new ConfirmCallback(this));
    } else {
      main.gameView.showMessage(Text.alreadyOpenMessage);
    }
    // This is set after either branch, so only the first call to open ever reaches the confirm
    // dialog.
    this.opened = true;
  }
  
  public final void showOptions(int paramInt, byte paramByte, String[] paramArrayOfString, short[] paramArrayOfShort)
  {
    // Both menu flags are reset before the menu is hidden and refilled.
    if ((main.gameView.menu.opened) || (main.gameView.menu.focused))
    {
      main.gameView.menu.opened = false;
      main.gameView.menu.focused = false;
    }
    main.gameView.hideMenu();
    Vector localVector = new Vector();
    for (int i = 0; i < paramArrayOfString.length; i++) {
      // Each OptionCallback carries paramInt, paramByte and the label's position i; for example,
      // the third label gets i = 2. An empty label array shows an empty list.
      localVector.addElement(new MenuItem(paramArrayOfString[i], new OptionCallback(this, paramInt, paramByte, i)));
    }
    main.gameView.menu.show(localVector, 0, paramArrayOfShort);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ep");
  }
  
  public static void staticSuperCleaningRoutine()
  {
    // visible is the only static state here; opened belongs to each instance and is not reset.
    visible = false;
  }
}

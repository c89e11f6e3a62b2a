/*
 * Action2 that, when performed, passes its owning screen and the stored entry's id to
 * MenuScreen2.selectEntry, so each menu row carries its own selection target.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectEntryAction
  implements Action2
{
  private MenuScreen2 owner;
  private final Icon entry;
  
  static
  {
    CalraRel.classLoaded("em");
  }
  
  SelectEntryAction(MenuScreen2 paramMenuScreen, Icon paramIcon)
  {
    this.owner = paramMenuScreen;
    this.entry = paramIcon;
  }
  
  public final void perform()
  {
    MenuScreen2.selectEntry(this.owner, this.entry.id);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("em");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

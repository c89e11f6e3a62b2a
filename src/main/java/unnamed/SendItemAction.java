/*
 * Action2 that calls sendItemAction with its stored Item2 and 1. The sender hides the menu and
 * writes the item's id followed by that number.
 */
package unnamed;

import calrarel.CalraRel;

final class SendItemAction
  implements Action2
{
  private final Item2 item;
  
  static
  {
    CalraRel.classLoaded("er");
  }
  
  SendItemAction(MenuScreen2 paramMenuScreen, Item2 paramItem2)
  {
    this.item = paramItem2;
  }
  
  public final void perform()
  {
    PacketSender3.getInstance().sendItemAction(this.item, 1);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("er");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

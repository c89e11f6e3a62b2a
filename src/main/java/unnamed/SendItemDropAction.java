/*
 * Action2 with the same flow as SendItemAction, but it passes 2 to sendItemAction, so the packet
 * carries the same item id with a different second field.
 */
package unnamed;

import calrarel.CalraRel;

final class SendItemDropAction
  implements Action2
{
  private final Item2 item;
  
  static
  {
    CalraRel.classLoaded("et");
  }
  
  SendItemDropAction(MenuScreen2 paramMenuScreen, Item2 paramItem2)
  {
    this.item = paramItem2;
  }
  
  public final void perform()
  {
    PacketSender3.getInstance().sendItemAction(this.item, 2);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("et");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

/*
 * Action2 that sends a use-item packet for one item, with 1 as its last field, and then clears
 * GameCanvas.dialogActive.
 */
package unnamed;

import calrarel.CalraRel;

final class SendBuyAction
  implements Action2
{
  private final int itemId;
  private final int amount;
  private final int group;
  
  static
  {
    CalraRel.classLoaded("ex");
  }

  SendBuyAction(MenuScreen2 paramMenuScreen, int paramInt1, int paramInt2, int paramInt3)
  {
    this.itemId = paramInt1;
    this.amount = paramInt2;
    this.group = paramInt3;
  }
  
  public final void perform()
  {
    // The casts narrow the stored ints. For example, an amount of 200 becomes the byte -56, and an
    // id of 40000 becomes the short -25536.
    PacketSender3.getInstance().sendUseItem((short)this.itemId, (byte)this.amount, 1);
    GameCanvas.dialogActive = false;
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ex");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

/*
 * Action2 that sends a remove-slot packet for its stored slot and then closes the current screen
 * at once, without waiting for any reply.
 */
package unnamed;

import calrarel.CalraRel;

final class SendSellAction
  implements Action2
{
  private final short slot;
  
  static
  {
    CalraRel.classLoaded("es");
  }
  
  SendSellAction(MenuScreen2 paramMenuScreen, short paramShort)
  {
    this.slot = paramShort;
  }
  
  public final void perform()
  {
    PacketSender3.getInstance().sendRemoveSlot(this.slot);
    main.gameView.closeScreen();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("es");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

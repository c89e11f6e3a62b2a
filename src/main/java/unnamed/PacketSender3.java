/*
 * Builds outgoing packets on the connection inherited from PacketWriter. Each send method opens a
 * packet with a one-byte code, appends its fields in a fixed order and flushes. One shared
 * instance is made lazily by getInstance and dropped by staticSuperCleaningRoutine. Some sends
 * also show a waiting message or hide the menu, so callers get that screen change as part of
 * sending.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketSender3
  extends PacketWriter
{
  private static PacketSender3 instance;
  
  static
  {
    CalraRel.classLoaded("eu");
  }
  
  /**
   * The instance is created on the first call and reused until staticSuperCleaningRoutine sets it
   * to null; the next call then builds a new one.
   */
  public static PacketSender3 getInstance()
  {
    if (instance == null) {
      instance = new PacketSender3();
    }
    return instance;
  }
  
  /**
   * Writes one short after the code, then shows the waiting message. sendConfirm and sendCancel do
   * the same with no fields.
   */
  public final void sendSelectSlot(short paramShort)
  {
    open((byte)54);
    putShort(paramShort);
    flush();
    main.gameView.showWaiting(Text.waitMessage);
  }
  
  public final void sendConfirm()
  {
    open((byte)55);
    flush();
    main.gameView.showWaiting(Text.waitMessage);
  }
  
  public final void sendCancel()
  {
    open((byte)56);
    flush();
    main.gameView.showWaiting(Text.waitMessage);
  }
  
  /**
   * Unlike the three sends above, this one shows no waiting message.
   */
  public final void sendRefresh()
  {
    open((byte)60);
    flush();
  }
  
  public final void sendSelectIndex(int paramInt)
  {
    open((byte)61);
    putInt(paramInt);
    flush();
  }
  
  /**
   * Fields go straight to the connection's output as short, byte, byte. If a write throws
   * IOException, the remaining fields are skipped, but flush and hideMenu still run.
   */
  public final void sendUseItem(short paramShort, byte paramByte, int paramInt)
  {
    open((byte)62);
    try
    {
      connection.getOutput().writeShort(paramShort);
      connection.getOutput().writeByte(paramByte);
      connection.getOutput().writeByte(paramInt);
    }
    catch (IOException localIOException) {}
    flush();
    main.gameView.hideMenu();
  }
  
  public final void sendRemoveSlot(short paramShort)
  {
    open((byte)63);
    putShort(paramShort);
    flush();
  }
  
  /**
   * Writes an int and then two byte fields, in that order. An IOException stops the remaining
   * writes, and the packet is flushed as written.
   */
  public final void sendTransfer(int paramInt1, int paramInt2, int paramInt3)
  {
    open((byte)64);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
      connection.getOutput().writeByte(paramInt3);
    }
    catch (IOException localIOException) {}
    flush();
  }
  
  /**
   * Same shape as sendTransfer, except that the last field is written with writeShort, so the
   * receiver must read int, byte, short.
   */
  public final void sendTrade(int paramInt1, int paramInt2, int paramInt3)
  {
    open((byte)65);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
      connection.getOutput().writeShort(paramInt3);
    }
    catch (IOException localIOException) {}
    flush();
  }
  
  public final void sendAmountAt(int paramInt1, int paramInt2)
  {
    open((byte)66);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
    }
    catch (IOException localIOException) {}
    flush();
  }
  
  /**
   * This catches every Exception rather than only IOException, so any failure during the writes
   * also falls through to flush.
   */
  public final void sendDeposit(int paramInt1, int paramInt2)
  {
    open((byte)70);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
    }
    catch (Exception localException) {}
    flush();
  }
  
  public final void sendBuyCount(int paramInt)
  {
    open((byte)69);
    putInt(paramInt);
    flush();
  }
  
  public final void sendEquip(int paramInt1, int paramInt2)
  {
    open((byte)74);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
    }
    catch (Exception localException) {}
    flush();
  }
  
  public final void sendSelectTarget(int paramInt, byte paramByte)
  {
    open((byte)73);
    try
    {
      connection.getOutput().writeInt(paramInt);
      connection.getOutput().writeByte(paramByte);
    }
    catch (Exception localException) {}
    flush();
  }
  
  /**
   * The menu is hidden before the packet is opened. The item's id is written as a byte, followed
   * by paramInt, which SendItemAction passes as 1 and SendItemDropAction as 2.
   */
  public final void sendItemAction(Item2 paramItem2, int paramInt)
  {
    main.gameView.hideMenu();
    open((byte)71);
    try
    {
      connection.getOutput().writeByte(paramItem2.id);
      connection.getOutput().writeByte(paramInt);
    }
    catch (Exception localException) {}
    flush();
  }
  
  public final void sendSkill(int paramInt1, int paramInt2)
  {
    open((byte)72);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
    }
    catch (Exception localException) {}
    flush();
  }
  
  public final void sendLevelUp(int paramInt1, int paramInt2)
  {
    open((byte)75);
    try
    {
      connection.getOutput().writeInt(paramInt1);
      connection.getOutput().writeByte(paramInt2);
    }
    catch (Exception localException) {}
    flush();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("eu");
  }
  
  /**
   * Dropping the instance makes getInstance build a fresh sender on its next call.
   */
  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }
}

/*
 * Single PacketWriter that builds outgoing messages. Each send method opens a message with a
 * one-byte code, writes its fields in a fixed order and width, and then flushes. Methods that
 * write to stream.output() themselves catch the failure, so flush still runs on whatever was
 * written; only sendPosition prints the trace. staticSuperCleaningRoutine drops the instance, so
 * the next getInstance builds a new one.
 */
package unnamed;

import java.io.IOException;

import main.GameMidlet;
import main.GameView;

import calrarel.CalraRel;

public final class NetSender extends PacketWriter {

	private static NetSender instance;

	static {
		CalraRel.classLoaded("ch");
	}

	public static NetSender getInstance() {
		// Created on first use and reused afterwards.
		if (instance == null) instance = new NetSender();

		return instance;
	}
	
	 /**
	  * Message 50: two bytes, then the player's position as two shorts. writeShort keeps only the
	  * low 16 bits of each coordinate.
	  */
	 public final void sendPosition(int i, int j)
     {
         // In client mode 0, menus close before the message is built.
         if(ClientState.mode == 0)
         GameView.closeMenus();
         open((byte)50);
         try
         {
             stream.output().writeByte(i);
             stream.output().writeByte(j);
             stream.output().writeShort(GameMidlet.player.posX);
             stream.output().writeShort(GameMidlet.player.posY);
         }
         catch(IOException ioexception)
         {
             ioexception.printStackTrace();
         }
         flush();
     }

     public final void sendTargetAction(int i, int j, int k)
     {
         open((byte)54);
         try
         {
             stream.output().writeShort(i);
             stream.output().writeShort(j);
             stream.output().writeByte(k);
         }
         catch(IOException _ex) { }
         flush();
     }

     public final void sendChatMessage(String s)
     {
         // The code depends on game state: 77 when GameMidlet.state is 10, otherwise 55. The
         // string body is the same in both cases.
         if(GameMidlet.state == 10)
         {
             open((byte)77);
         } else
         {
             open((byte)55);
         }
         writeString(s);
         flush();
     }

     public final void sendSelect(int i)
     {
         // A negative code is sent as its byte value above 127, so -21 goes out as 0xEB.
         open((byte)(-21));
         writeInt2(i);
         flush();
     }

     public final void sendIntFlag(int i, boolean flag)
     {
         // Message -19: an int and then a boolean byte.
         open((byte)(-19));
         try
         {
             stream.output().writeInt(i);
             stream.output().writeBoolean(flag);
         }
         catch(IOException _ex) { }
         flush();
     }


     public final void sendIntShortByte(int i, int j, int k)
     {
         // Message 58: int, short, byte, in that order.
         open((byte)58);
         try
         {
             stream.output().writeInt(i);
             stream.output().writeShort(j);
             stream.output().writeByte(k);
         }
         catch(IOException _ex) { }
         flush();
     }

     public final void sendIntShort(int i, int j)
     {
         open((byte)59);
         try
         {
             stream.output().writeInt(i);
             stream.output().writeShort(j);
         }
         catch(IOException _ex) { }
         flush();
     }          
     
     public final void sendObjectId(int i)
     {
         open((byte)(-22));
         writeInt2(i);
         flush();
     }

     public final void sendByteValue(byte byte0)
     {
         open((byte)60);
         writeByte2(byte0);
         flush();
     }

     public final void sendShortValue(short word0)
     {
         open((byte)(-38));
         writeShort2(word0);
         flush();
     }


     /**
      * The length goes out as one byte, so only lengths up to 255 arrive intact; 300 would arrive
      * as 44. The elements follow one byte each.
      */
     public final void sendByteArray(boolean flag, byte abyte0[])
     {
         open((byte)84);
         try
         {
             stream.output().writeBoolean(flag);
             stream.output().writeByte(abyte0.length);
             for(int i = 0; i < abyte0.length; i++)
                 stream.output().writeByte(abyte0[i]);

         }
         catch(Exception _ex) { }

         flush();
     }

     public final void sendSignal()
     {
         // Message 85 has no body; the code alone is the signal.
         open((byte)85);
         flush();
     }
     
     public final void sendByteInt(int i, int t3)
     {
         open((byte)(-68));
         try
         {
             stream.output().writeByte(i);
             stream.output().writeInt(t3);
         }
         catch(Exception _ex) { }
         flush();
     }

     public final void sendIntByteByte(int arg1, int arg2, int arg3)
     {
     	// Message -77: an int, then two values that keep only their low 8 bits.
     	open((byte)(-77));
         try
         {
             stream.output().writeInt(arg1);
             stream.output().writeByte(arg2);
             stream.output().writeByte(arg3);
         }
         catch(Exception _ex) { }
         flush();
     }
     
     public final void sendIntByteShort(int arg1, int arg2, int arg3)
     {
     	// Message -78: like -77, but the last value goes out as a short.
     	open((byte)(-78));
         try
         {
             stream.output().writeInt(arg1);
             stream.output().writeByte(arg2);
             stream.output().writeShort(arg3);
         }
         catch(Exception _ex) { }
         flush();
     }
     
     public final void sendZeroInt(int arg1)
     {
     	// Message 89: a zero byte comes before the int.
     	open((byte)(89));
         try
         {
             stream.output().writeByte(0);
             stream.output().writeInt(arg1);
             
         }
         catch(Exception _ex) { }
         flush();
     }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ch");
	}

	public static void staticSuperCleaningRoutine() {
		// Clears the single instance; getInstance creates a new one on its next call.
		instance = null;
	}
}

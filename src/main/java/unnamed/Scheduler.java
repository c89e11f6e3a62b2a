/*
 * Singleton that encodes client messages. Every send method calls open with a type byte, writes
 * the body, then calls flush; the body must come between the two calls. Bodies use the
 * PacketWriter helpers or raw writes on stream.output(). Raw-write exceptions are swallowed, so
 * flush always runs. Some sends then show the waiting message.
 */
package unnamed;

import java.io.IOException;

import main.GameMidlet;

import calrarel.CalraRel;

public final class Scheduler extends PacketWriter
{
	static
	{
		CalraRel.classLoaded("ou");
	}

	public static Scheduler getInstance()
	{
		if( instance == null )
			instance = new Scheduler();

		return instance;
	}

	public Scheduler()
	{
	}

	public final void sendLogin()
	{
		// Body: the account's user id.
		open((byte) -11);
		writeInt2(Account.userId);
		flush();
	}

	public final void sendSelect(short s)
	{
		open((byte) -14);
		writeShort2(s);
		flush();
		// The waiting message is shown only after the packet has been flushed.
		main.Engine.showWaiting(Text.waiting);
	}

	public final void sendRefresh()
	{
		open( SERVER_MESSAGE_REFRESH );
		flush();
		main.Engine.showWaiting(Text.waiting);
	}

	public final void sendQuit()
	{
		open( SERVER_MESSAGE_QUIT );
		flush();
		main.Engine.showWaiting(Text.waiting);
	}

	public final void sendPing()
	{
		open( SERVER_PING );
		flush();
		main.Engine.showWaiting(Text.waiting);
	}

	public final void sendClose()
	{
		open(  SERVER_MESSAGE_CLOSE );
		flush();
	}

	public final void sendHeartbeat()
	{
		open(  SERVER_MESSAGE_HEARTBEAT );
		flush();
	}

	public final void sendLevel(int i)
	{

		// Sent only on platform ids 9 and 11. On any other platform the call does nothing.
		if (GameMidlet.platformId != 9 && GameMidlet.platformId != 11)
		{
			return;
		}
		open( LEVEL_MESSAGE_LEVEL );
		writeByte2(i);
		flush();
	}
	
	public final void sendPosition(int x,int y)
	{
		open( AREA_MESSAGE_POSITION );
		try
		{
			// x goes out as two bytes and y as one; writeByte keeps only the low 8 bits, so y =
			// 300 is sent as 44.
			stream.output().writeShort(x);
			stream.output().writeByte(y);
		}
		catch (Exception exception)
		{
		}
		flush();
	}

	public final void sendBatch(short s[], int i)
	{
		open(  AREA_MESSAGE_BATCH_POSITION );
		try
		{
			// Layout: short i, short element count, one byte per element (the low 8 bits of each
			// short), then a closing short 0. Example: i = 7, s = {3, 4} gives 00 07 00 02 03 04
			// 00 00.
			stream.output().writeShort(i);
			stream.output().writeShort(s.length);
			for (int j = 0; j < s.length; j++)
			{
				stream.output().writeByte(s[j]);
			}
			stream.output().writeShort(0);
		}
		catch (Exception exception)
		{
		}
		flush();
	}

	public final void sendMove(MapSprite mapsprite)
	{
		open(AREA_MESSAGE_MOVE);
		try
		{
			stream.output().writeShort(mapsprite.itemIndex);
			// Pixel positions become tile units by integer division by 24, so posX 100 is sent as
			// 4.
			stream.output().writeByte(mapsprite.posX / 24);
			stream.output().writeByte(mapsprite.posY / 24);
			stream.output().writeByte(mapsprite.direction);
		}
		catch (IOException ioexception)
		{
		}
		flush();
	}

	public final void sendDepart( int i )
	{
		// Any open dialog is closed before the packet is sent.
		main.Engine.closeDialog();
		open(  AREA_MESSAGE_DEPART );
		writeInt2(i);
		flush();
	}

	public final void sendAttack(MapSprite mapsprite)
	{
		open(  AREA_MESSAGE_ATTACK );
		try
		{
			// Same layout as sendMove, except the last byte is blend instead of direction.
			stream.output().writeShort(mapsprite.itemIndex);
			stream.output().writeByte(mapsprite.posX / 24);
			stream.output().writeByte(mapsprite.posY / 24);
			stream.output().writeByte(mapsprite.blend);
		}
		catch (Exception exception)
		{
		}
		flush();
	}

	public final void sendItem(int i)
	{
		open(  AREA_MESSAGE_ITEM );
		writeByte2(i);
		flush();
	}

	public final void sendTarget(int i)
	{
		open(  AREA_MESSAGE_TARGET );
		writeInt2(i);
		flush();
	}

	public final void sendGroup(int i)
	{
		open(  AREA_MESSAGE_GROUP );
		writeInt2(i);
		flush();
	}

	public final void sendArea(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5)
	{
		open( AREA_MESSAGE_CYCLE );
		try
		{
			stream.output().writeShort(arg0);
			stream.output().writeByte(arg1);
			stream.output().writeByte(arg2);
			stream.output().writeByte(arg3);
			stream.output().writeByte(arg4);
			stream.output().writeByte(arg5);
		}
		catch (IOException ioexception)
		{
		}
		flush();
	}

	public final void sendChat(String text, int i, int j)
	{
		open(  CHAT_MESSAGE );
		try
		{
			// Writes mode byte j, then the text through writeUTF (a two-byte length followed by
			// the string). Int i is added only when j is 1.
			stream.output().writeByte(j);
			stream.output().writeUTF( text );
			if (j == 1)
			{
				stream.output().writeInt(i);
			}
		}
		catch( IOException ioexception )
		{
		}
		flush();
	}

	public final void sendUnit(short s)
	{
		open( RESEARCH_MESSAGE_UNIT );
		writeShort2(s);
		flush();
	}

	public final void sendSkill(short s)
	{
		open(  RESEARCH_MESSAGE_SKILL );
		// The short argument is written with writeByte2, not writeShort2.
		writeByte2(s);
		flush();
	}

	/**
	 * Type bytes passed to open; each one starts its own message kind.
	 */
	private static final byte SERVER_MESSAGE_REFRESH = -15;
	private static final byte SERVER_MESSAGE_QUIT = -16;
	private static final byte SERVER_PING = -37;
	private static final byte SERVER_MESSAGE_CLOSE = -40;
	private static final byte SERVER_MESSAGE_HEARTBEAT = -41;
	private static final byte AREA_MESSAGE_ATTACK = -66;
	private static final byte LEVEL_MESSAGE_LEVEL = 57;
	private static final byte AREA_MESSAGE_POSITION = -24;
	private static final byte AREA_MESSAGE_BATCH_POSITION = -46;
	private static final byte AREA_MESSAGE_DEPART = -65;
	private static final byte AREA_MESSAGE_ITEM = -67;
	private static final byte AREA_MESSAGE_TARGET = -69;
	private static final byte AREA_MESSAGE_CYCLE = -71;
	private static final byte AREA_MESSAGE_GROUP = -70;
	private static final byte AREA_MESSAGE_MOVE = -74;
	private static final byte CHAT_MESSAGE = -75;
	private static final byte RESEARCH_MESSAGE_UNIT = -80;
	private static final byte RESEARCH_MESSAGE_SKILL = -84;

	private static Scheduler instance = null;

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ou");
	}

	public static void staticSuperCleaningRoutine()
	{
		// Dropping the instance makes the next getInstance build a new Scheduler.
		instance = null;
	}
}

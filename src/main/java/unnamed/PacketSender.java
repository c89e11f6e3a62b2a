/*
 * Builds and sends outgoing messages, each opened with a fixed one-byte code, filled with fields
 * written to the inherited stream's output, then flushed. Methods that go through writeHeader put
 * the current GameConstants roomType and roomIndex right after the code, so those bytes reflect
 * shared static state at call time. Most methods catch write exceptions and still call flush. One
 * shared instance is created lazily and can be cleared by staticSuperCleaningRoutine.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketSender extends PacketWriter3
{
	private static PacketSender instance;

	/**
	 * Builds the instance on the first call, and again after staticSuperCleaningRoutine has set it
	 * to null.
	 */
	public static PacketSender getInstance()
	{
		if (instance == null)
			instance = new PacketSender();
		return instance;
	}

	public final void sendHeartbeat()
	{
		beginStream((byte)6);
		flush();
	}

	/** The game chosen in the portal: 0 Tien Len, 1 Phom, 2 Caro, 3 Co Tuong. */
	public final void sendGame(byte game)
	{
		beginStream((byte) 13);
		writeByte3(game);
		flush();
	}

	public final void sendByteCommand(byte action)
	{
		beginStream((byte) 7);
		writeByte3(action);
		flush();
	}

	public final void sendByteValue(int value)
	{
		try
		{
			writeHeader((byte) 56);
			// writeByte keeps only the low eight bits, so a value of 300 goes out as 44.
			stream.getOutput().writeByte(value);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendByteByteString(byte value, byte nickname, String command)
	{
		beginStream((byte) 8);
		try
		{
			stream.getOutput().writeByte(value);
			stream.getOutput().writeByte(nickname);
			stream.getOutput().writeUTF(command);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendCode28()
	{
		beginStream((byte) 28);
		flush();
	}

	public final void sendLogout()
	{
		beginStream((byte) -18);
		flush();
	}

	public final void sendBytes(byte[] objects)
	{
		try
		{
			writeHeader((byte) 21);
			// The count is a single byte, so an array of 256 entries would be announced as 0.
			stream.getOutput().writeByte(objects.length);
			for (int i = 0; i < objects.length; i++)
				stream.getOutput().write(objects[i]);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendCode49()
	{
		try
		{
			writeHeader((byte) 49);
		}
		catch (Exception ex) { }
		flush();
	}

	/**
	 * Writes the code and then the two room bytes. It throws IOException, so callers wrap it and
	 * flush whatever was written.
	 */
	public final void writeHeader(byte action) throws IOException
	{
		beginStream(action);
		stream.getOutput().writeByte(GameConstants.roomType);
		stream.getOutput().writeByte(GameConstants.roomIndex);
	}

	public final void sendTwoBytes(byte first, byte second)
	{
		try
		{
			writeHeader((byte) 21);
			stream.getOutput().writeByte(first);
			stream.getOutput().writeByte(second);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendSixBytes(int x, int y, int width, int height, int code, int subCode)
	{
		try
		{
			// The wire order differs from the parameter order: code and subCode come first, then
			// x, y, width and height.
			writeHeader((byte) 22);
			stream.getOutput().writeByte(code);
			stream.getOutput().writeByte(subCode);
			stream.getOutput().writeByte(x);
			stream.getOutput().writeByte(y);
			stream.getOutput().writeByte(width);
			stream.getOutput().writeByte(height);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendSmall(byte command)
	{
		try
		{
			writeHeader((byte) 21);
			stream.getOutput().writeByte(command);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendIntsWithTail(int values[], byte nickname)
	{
		try
		{
			writeHeader((byte) 64);
			// No length is written, so the receiver must already know how many values precede the
			// trailing nickname byte.
			for (int j = 0; j < values.length; j++)
				stream.getOutput().writeByte(values[j]);

			stream.getOutput().writeByte(nickname);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendSlots(ItemSlot slots[])
	{
		try
		{
			writeHeader((byte) 65);
			// -1 closes each run of occupied slots that share a type
			byte lastType = -1;
			// Reads exactly ten slots. Example: types 1,1,2,0 with ids a,b,c gives a, b, -1, c,
			// -1. An occupied last slot gets no closing -1.
			for (int i = 0; i < 10; i++)
				if (slots[i].type != 0)
				{
					if (slots[i].type != lastType && lastType != -1)
						stream.getOutput().writeByte(-1);
					lastType = slots[i].type;
					stream.getOutput().writeByte(slots[i].itemId);
				}
				else if (lastType != -1)
				{
					stream.getOutput().writeByte(-1);
					lastType = -1;
				}

		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendList(int values[])
	{
		try
		{
			writeHeader((byte) 67);
			// A -1 entry is skipped rather than ending the list, so 3,-1,5 sends 3 and 5.
			for (int i = 0; i < values.length; i++)
				if (values[i] != -1)
					stream.getOutput().writeByte(values[i]);

		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendListWithCount(int values[], int count)
	{
		try
		{
			writeHeader((byte) 68);
			// The count is sent as given and is not checked against the values that follow.
			stream.getOutput().writeByte(count);
			// Stops at the first -1 or after five entries, so 2,4,-1,7 sends 2 and 4.
			for (int j = 0; j < 5 && values[j] != -1; j++)
				stream.getOutput().writeByte(values[j]);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendText(String command)
	{
		try
		{
			writeHeader((byte) 9);
			stream.getOutput().writeUTF(command);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendFlag(boolean flag)
	{
		try
		{
			writeHeader((byte) 16);
			stream.getOutput().writeBoolean(flag);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendInt(int value)
	{
		try
		{
			writeHeader((byte) 19);
			stream.getOutput().writeInt(value);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendName(String name)
	{
		try
		{
			writeHeader((byte) 18);
			stream.getOutput().writeUTF(name);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendScore(int value)
	{
		try
		{
			writeHeader((byte) 11);
			stream.getOutput().writeInt(value);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public PacketSender()
	{
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxe");
	}

	public static void staticSuperCleaningRoutine()
	{
		// The next getInstance call then creates a fresh instance.
		instance = null;
	}

	static 
	{
		staticClinitSuperClone();
	}
}

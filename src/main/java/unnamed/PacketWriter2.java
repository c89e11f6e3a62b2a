package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketWriter2 extends DataWriterBase
{
	private static PacketWriter2 instance;

	public static PacketWriter2 getInstance()
	{
		if (instance == null)
			instance = new PacketWriter2();
		return instance;
	}

	public final void sendHeartbeat()
	{
		open((byte)6);
		flush();
	}

	public final void sendCode(byte action)
	{
		open((byte) 7);
		writeByte4(action);
		flush();
	}

	public final void sendValue(int value)
	{
		try
		{
			writeHeader((byte) 56);
			signedOut.getOutput().writeByte(value);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendNamedValue(byte value, byte nickname, String command)
	{
		open((byte) 8);
		try
		{
			signedOut.getOutput().writeByte(value);
			signedOut.getOutput().writeByte(nickname);
			signedOut.getOutput().writeUTF(command);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendCancel()
	{
		open((byte) 28);
		flush();
	}

	public final void sendQuit()
	{
		open((byte) -18);
		flush();
	}

	public final void sendBytes(byte[] objects)
	{
		try
		{
			writeHeader((byte) 21);
			signedOut.getOutput().writeByte(objects.length);
			for (int i = 0; i < objects.length; i++)
				signedOut.getOutput().write(objects[i]);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendReset()
	{
		try
		{
			writeHeader((byte) 49);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void writeHeader(byte action) throws IOException
	{
		super.open(action);
		signedOut.getOutput().writeByte(Config.clientId);
		signedOut.getOutput().writeByte(Config.roomId);
	}

	public final void sendPair(byte first, byte second)
	{
		try
		{
			writeHeader((byte) 21);
			signedOut.getOutput().writeByte(first);
			signedOut.getOutput().writeByte(second);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendRect(int x, int y, int width, int height, int code, int subCode)
	{
		try
		{
			writeHeader((byte) 22);
			signedOut.getOutput().writeByte(code);
			signedOut.getOutput().writeByte(subCode);
			signedOut.getOutput().writeByte(x);
			signedOut.getOutput().writeByte(y);
			signedOut.getOutput().writeByte(width);
			signedOut.getOutput().writeByte(height);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendSmall(byte command)
	{
		try
		{
			writeHeader((byte) 21);
			signedOut.getOutput().writeByte(command);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendIntsWithTail(int values[], byte nickname)
	{
		try
		{
			writeHeader((byte) 64);
			for (int j = 0; j < values.length; j++)
				signedOut.getOutput().writeByte(values[j]);

			signedOut.getOutput().writeByte(nickname);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendSlots(Slot slots[])
	{
		try
		{
			writeHeader((byte) 65);
			// -1 closes each run of occupied slots that share a type
			byte lastType = -1;
			for (int i = 0; i < 10; i++)
				if (slots[i].type != 0)
				{
					if (slots[i].type != lastType && lastType != -1)
						signedOut.getOutput().writeByte(-1);
					lastType = slots[i].type;
					signedOut.getOutput().writeByte(slots[i].itemId);
				}
				else if (lastType != -1)
				{
					signedOut.getOutput().writeByte(-1);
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
			for (int i = 0; i < values.length; i++)
				if (values[i] != -1)
					signedOut.getOutput().writeByte(values[i]);

		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendListWithCount(int values[], int count)
	{
		try
		{
			writeHeader((byte) 68);
			signedOut.getOutput().writeByte(count);
			for (int j = 0; j < 5 && values[j] != -1; j++)
				signedOut.getOutput().writeByte(values[j]);
		}
		catch (Exception ex) { }
		flush();
	}

	public final void sendText(String command)
	{
		try
		{
			writeHeader((byte) 9);
			signedOut.getOutput().writeUTF(command);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendFlag(boolean flag)
	{
		try
		{
			writeHeader((byte) 16);
			signedOut.getOutput().writeBoolean(flag);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendInt(int value)
	{
		try
		{
			writeHeader((byte) 19);
			signedOut.getOutput().writeInt(value);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendName(String name)
	{
		try
		{
			writeHeader((byte) 18);
			signedOut.getOutput().writeUTF(name);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public final void sendScore(int value)
	{
		try
		{
			writeHeader((byte) 11);
			signedOut.getOutput().writeInt(value);
		}
		catch (IOException _ignored) { }
		flush();
	}

	public PacketWriter2()
	{
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxe");
	}

	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}

	static 
	{
		staticClinitSuperClone();
	}
}

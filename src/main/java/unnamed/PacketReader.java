/*
 * Runs the connection's receive loop until the connection drops. Each packet is an id byte, a
 * two-byte big-endian length and a payload, all passed through NetworkClient.decrypt once
 * encrypted is set. A key-table packet sets the key and encrypted, which changes how every later
 * byte is read. Every other packet goes to the listener.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class PacketReader implements Runnable
{

	private NetworkClient connection;

	PacketReader(NetworkClient connection)
	{
		this.connection = connection;
	}

	@Override
	public final void run()
	{
		try
		{
			while (connection.isConnected())
			{

				byte pktId = connection.inputStream.readByte();
				if (connection.encrypted)
				{
					pktId = NetworkClient.decrypt(connection, pktId);
				}

				int length;
				if (connection.encrypted)
				{
					// Each length byte is decrypted separately in stream order, high byte first.
					length = ((NetworkClient.decrypt(connection, connection.inputStream.readByte()) & 0xFF) << 8) | (NetworkClient.decrypt(connection, connection.inputStream.readByte()) & 0xFF);
				}
				else
				{
					length = connection.inputStream.readUnsignedShort();
				}

				byte data[] = new byte[length];
				int offset = 0;
				int n = 0;

				// read may return fewer bytes than asked, so the loop repeats until the payload is
				// full or the stream ends.
				while (n != -1 && offset < length)
				{
					n = connection.inputStream.read(data, offset, length - offset);
					if (n > 0)
					{
						offset += n;
						connection.bytesReceived += (offset == n) ? n + 5 : n;

						int total = NetworkClient.getInstance().bytesReceived + NetworkClient.getInstance().bytesSent;
						// Shows total traffic in Kb with one rough decimal: 2560 bytes gives 2 and
						// 512 / 102 = 5, so "2.5Kb".
						connection.host = (new StringBuffer(String.valueOf(total / 1024))).append(".").append((total % 1024) / 102).append("Kb").toString();
					}
				}

				if (connection.encrypted)
				{
					for (int i = 0; i < data.length; i++)
					{
						data[i] = NetworkClient.decrypt(connection, data[i]);
					}
				}

				RecordStream record = new RecordStream(pktId, data);
				try
				{
					// Packet -27 carries the key table instead of game data
					if (record.data == -27)
					{
						readKeyTable(record);
						continue;
					}

					connection.listener.handlePacket(record);
				}
				catch (Exception e1)
				{
					// A failing handler is only printed and the loop goes on; stream errors end
					// the loop through the outer catch.
					e1.printStackTrace();
				}
			}
		}
		catch (Exception localException)
		{
		}
		if (connection.connected)
		{
			if (connection.listener != null)
			{
				// A drop more than 500 ms after the last activity is reported as a disconnect; a
				// sooner drop is reported as a failed connect.
				if (System.currentTimeMillis() - connection.lastActivity > 500L)
				{
					connection.listener.onDisconnected();
				}
				else
				{
					Session2 session = connection.listener;
					session.connectCallback.onFailed();
				}
			}
			if (NetworkClient.getConnection(connection) != null)
			{
				NetworkClient.closeConnection(connection);
			}
		}
	}

	private void readKeyTable(RecordStream record) throws IOException
	{
		byte len = record.getInput().readByte();

		connection.key = new byte[len];
		for (int i = 0; i < len; i++)
		{
			connection.key[i] = record.getInput().readByte();
		}

		// Chains the key so each byte becomes the XOR of all received bytes up to it; received 1,
		// 2, 4 becomes 1, 3, 7.
		for (int i = 0; i < connection.key.length - 1; i++)
		{
			connection.key[i + 1] ^= connection.key[i];
		}

		connection.encrypted = true;
	}

	static
	{
		CalraRel.classLoaded("bhw");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhw");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}

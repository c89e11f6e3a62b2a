/*
 * Singleton socket client: connect starts a ConnectTask thread, send queues packets on a
 * PacketQueue, and writePacket writes each packet to the output stream. The package-level static
 * accessors give those helper classes access to the socket, stream, queue and key. Once encrypted
 * is set, each outgoing byte is XORed with the key at writeKeyPos, and incoming bytes passed
 * through decrypt use readKeyPos, so both ends must process bytes in the same order. disconnect
 * clears the key, positions, flags and streams so that a later connect starts fresh.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class NetworkClient {

	private static NetworkClient instance;
	public Session2 listener;
	private final PacketQueue sender = new PacketQueue(this);
	private SocketConnection socket;
	private DataOutputStream outputStream;
	public DataInputStream inputStream;
	private Thread connectThread;
	public Thread readThread;
	public boolean connected;
	public boolean connecting;
	public int bytesSent;
	public int bytesReceived;
	boolean encrypted;
	/**
	 * Null until a session key is set; encrypt and decrypt need it to be non-null.
	 */
	public byte[] key = null;
	/**
	 * Next key index for outgoing bytes, with readKeyPos for incoming ones; each wraps to 0 when
	 * it reaches the key length.
	 */
	private byte writeKeyPos;
	private byte readKeyPos;
	long lastActivity;
	public String host = "";
	public static boolean debugFlag = false;

	static {
		CalraRel.classLoaded("bqw");
		instance = new NetworkClient();
	}

	public static NetworkClient getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return this.connected;
	}

	public final void setListener(Session2 listener) {
		this.listener = listener;
	}

	public final void connect(String address) {
		// A second call while a connect is pending or live is ignored.
		if (this.connected || this.connecting) {
			return;
		}

		this.encrypted = false;
		this.socket = null;
		this.connectThread = new Thread(new ConnectTask(this, address));
		this.connectThread.start();
	}

	public final void send(RecordStream packet) {
		this.sender.enqueue(packet);
	}

	/**
	 * Synchronized so that one packet's bytes and key-position steps are never interleaved with
	 * another's.
	 */
	private synchronized void writePacket(RecordStream packet) {
		byte[] payload = packet.getBytes();

		try {
			if (this.encrypted) {
				byte command = this.encrypt(packet.data);
				this.outputStream.writeByte(command);
			} else {
				this.outputStream.writeByte(packet.data);
			}

			// A frame is one command byte, then a two-byte length with the high byte first, then
			// the body; a length of 300 writes 1 and then 44. A null payload is sent as a zero
			// length with no body.
			if (payload != null) {
				int length = payload.length;
				byte low = (byte) length;
				byte high = (byte) (length >> 8);
				if (this.encrypted) {
					high = this.encrypt(high);
					this.outputStream.writeByte(high);
					low = this.encrypt(low);
					this.outputStream.writeByte(low);
				} else {
					this.outputStream.writeShort(length);
				}

				// The payload array is XORed in place before it is written.
				if (this.encrypted) {
					for (int i = 0; i < payload.length; ++i) {
						payload[i] = this.encrypt(payload[i]);
					}
				}

				this.outputStream.write(payload);
				this.bytesSent += 5 + payload.length;
			} else {
				this.outputStream.writeShort(0);
				this.bytesSent += 5;
			}

			this.outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// XORs one outgoing byte with the session key, cycling through the key
	private byte encrypt(byte value) {
		value = (byte) ((value & 255) ^ this.key[this.writeKeyPos++] & 255);
		// With a 4-byte key, the index runs 0, 1, 2, 3 and then wraps back to 0.
		if (this.writeKeyPos >= this.key.length) {
			this.writeKeyPos = (byte) (this.writeKeyPos % this.key.length);
		}

		return value;
	}

	public final void close2() {
		this.disconnect();
	}

	private void disconnect() {
		// Resetting both key positions makes the next session read its key from the start.
		this.key = null;
		this.readKeyPos = 0;
		this.writeKeyPos = 0;

		try {
			this.connected = false;
			this.connecting = false;
			if (this.socket != null) {
				((Connection) this.socket).close();
				this.socket = null;
			}

			if (this.outputStream != null) {
				this.outputStream.close();
				this.outputStream = null;
			}

			if (this.inputStream != null) {
				this.inputStream.close();
				this.inputStream = null;
			}

			this.readThread = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	static SocketConnection getSocket(NetworkClient client) {
		return client.socket;
	}

	static void setSocket(NetworkClient client, SocketConnection socket) {
		client.socket = socket;
	}

	static void setOutputStream(NetworkClient client, DataOutputStream outputStream) {
		client.outputStream = outputStream;
	}

	static PacketQueue getSender(NetworkClient client) {
		return client.sender;
	}

	/**
	 * Writes the packet at once on the caller's thread, bypassing the queue.
	 */
	static void sendNow(NetworkClient client, RecordStream packet) {
		client.writePacket(packet);
	}

	static void forceDisconnect(NetworkClient client) {
		client.disconnect();
	}

	// XORs one incoming byte with the session key, cycling through the key
	static byte decrypt(NetworkClient client, byte value) {
		byte result = (byte) (client.key[client.readKeyPos++] & 255 ^ value & 255);
		if (client.readKeyPos >= client.key.length) {
			client.readKeyPos = (byte) (client.readKeyPos % client.key.length);
		}

		return result;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqw");
		instance = new NetworkClient();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		debugFlag = false;
	}
}

/*
 * Holds the single socket connection to the server and frames outgoing messages. connect starts a
 * ConnectTask thread, and send only queues a packet on the MessageQueueWorker. Writing goes
 * through sendMessage, which writes one frame: a type byte, a two-byte big-endian length and the
 * payload. When encrypted is set, frame bytes are XORed with key at a cycling position, and
 * xorWithKeyOf keeps a second, separate position. closeResources clears the key and both positions
 * before closing the streams, so a later session starts at key position 0.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class NetworkConnection {
    private static NetworkConnection instance;
    private SocketConnection socket;
    private DataOutputStream output;
    public DataInputStream input;
    public Session listener;
    private final MessageQueueWorker sendQueue = new MessageQueueWorker(this);
    private Thread worker;
    public Thread readerThread;
    public int bytesSent;
    public int bytesReceived;
    public boolean connected;
    public boolean connecting;
    /**
     * When true, writeMessage XORs the type, length and payload with key, so key must be set
     * before this is turned on.
     */
    boolean encrypted;
    public byte[] key = null;
    private byte keyIndexWrite;
    private byte keyIndexRead;
    long timestamp;
    public String serverAddress = "";
    public static boolean ready;

    static {
        CalraRel.classLoaded("zn");
        instance = new NetworkConnection();
    }

    public static NetworkConnection getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setListener(Session listener) {
        this.listener = listener;
    }

    public final void connect(String serverAddress) {
        // A call made while a connection is up or already being made is ignored.
        if (this.connected || this.connecting) {
            return;
        }

        this.encrypted = false;
        this.socket = null;
        this.worker = new Thread(new ConnectTask(this, serverAddress));
        this.worker.start();
    }

    public final void send(StreamPacket request) {
        this.sendQueue.enqueue(request);
    }

    /**
     * Synchronized so that frames from different threads don't interleave and the key position
     * advances in frame order.
     */
    private synchronized void writeMessage(StreamPacket request) {
        byte[] payload = request.getBytes();

        try {
            if (this.encrypted) {
                byte type = this.xorWithKey(request.type);
                this.output.writeByte(type);
            } else {
                this.output.writeByte(request.type);
            }

            if (payload != null) {
                int length = payload.length;
                if (this.encrypted) {
                    // High byte first, matching writeShort's big-endian order, so a length of 300
                    // goes out as 1 then 44; only the low 16 bits of the length are sent.
                    byte high = this.xorWithKey((byte) (length >> 8));
                    this.output.writeByte(high);
                    byte low = this.xorWithKey((byte) length);
                    this.output.writeByte(low);
                } else {
                    this.output.writeShort(length);
                }

                int i;
                if (this.encrypted) {
                    for (i = 0; i < payload.length; ++i) {
                        // The payload array is XORed in place before it is written.
                        payload[i] = this.xorWithKey(payload[i]);
                    }
                }

                this.output.write(payload);
                // The counter adds 5 per frame plus the payload length.
                this.bytesSent += 5 + payload.length;
            } else {
                // A null payload gets a zero length, written as is with no key applied.
                this.output.writeShort(0);
                this.bytesSent += 5;
            }

            this.output.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    // XORs one outgoing byte with the session key, cycling through the key
    private byte xorWithKey(byte val) {
        byte result = (byte) (this.key[this.keyIndexRead++] & 255 ^ val & 255);
        // The position rises by one per byte, so it wraps to 0 on reaching the key length; with a
        // 4-byte key it runs 0, 1, 2, 3, 0.
        if (this.keyIndexRead >= this.key.length) {
            this.keyIndexRead = (byte) (this.keyIndexRead % this.key.length);
        }

        return result;
    }

    public final void close3() {
        this.closeResources();
    }

    private void closeResources() {
        // Resetting both key positions here keeps a new session from starting partway through the
        // key.
        this.key = null;
        this.keyIndexWrite = 0;
        this.keyIndexRead = 0;

        try {
            this.connected = false;
            this.connecting = false;
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }

            if (this.output != null) {
                this.output.close();
                this.output = null;
            }

            if (this.input != null) {
                this.input.close();
                this.input = null;
            }

            this.readerThread = null;
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * These static accessors give other classes in the package access to the private socket,
     * streams, queue and methods.
     */
    static SocketConnection getSocket(NetworkConnection connection) {
        return connection.socket;
    }

    static void setSocket(NetworkConnection connection, SocketConnection socket) {
        connection.socket = socket;
    }

    static void setOutput(NetworkConnection connection, DataOutputStream output) {
        connection.output = output;
    }

    static MessageQueueWorker getSendQueue(NetworkConnection connection) {
        return connection.sendQueue;
    }

    static void sendMessage(NetworkConnection connection, StreamPacket request) {
        connection.writeMessage(request);
    }

    static void closeAll(NetworkConnection connection) {
        connection.closeResources();
    }

    static byte xorWithKeyOf(NetworkConnection connection, byte val) {
        // The same cycling XOR as xorWithKey, but on keyIndexWrite, so it never moves the position
        // that writeMessage uses.
        byte result = (byte) (connection.key[connection.keyIndexWrite++] & 255 ^ val & 255);
        if (connection.keyIndexWrite >= connection.key.length) {
            connection.keyIndexWrite = (byte) (connection.keyIndexWrite % connection.key.length);
        }

        return result;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zn");
        instance = new NetworkConnection();
    }

    /**
     * After this, getInstance returns null until staticClinitSuperClone creates a new instance.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        ready = false;
    }
}

package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/**
 * PacketReader2 - Runnable that reads incoming game packets from the server.
 * 
 * Runs in a loop while connected, reading bytes from the socket stream
 * and dispatching them as StreamPacket objects to the message listener.
 * 
 * Stream packet format:
 *   [byte type][payload length high][payload length low][payload bytes...]
 *   - all bytes are XOR-decrypted using the connection key once encryption was established
 *   - If type == -27: packet carries the key table (handled internally)
 *   - All other packets are forwarded to the MessageListener
 * 
 * Also counts received bytes and updates the traffic text (in Kb) of the connection.
 * 
 * When the loop ends (exception or connection closed) and the connected flag is still set,
 * the listener is notified and the connection is closed.
 */
final class PacketReader2 implements Runnable {

    /** Outer NetworkConnection instance */
    private NetworkConnection owner;

    static {
        CalraRel.classLoaded("qn");
    }

    /**
     * Constructor
     *
     * @param owner the NetworkConnection that owns this reader
     */
    PacketReader2(NetworkConnection owner) {
        this.owner = owner;
    }

    /**
     * Main reader loop. Runs while isConnected() is true.
     * 
     * For each packet:
     * 1. Read type byte, optionally XOR-decrypt it
     * 2. Read 2-byte length, optionally XOR-decrypt both bytes
     * 3. Read up to `length` bytes of payload (loop until all read or end of stream)
     * 4. XOR-decrypt payload bytes if encryption active
     * 5. If type == -27: it's a key table packet, call readKeyTable()
     * 6. Otherwise: forward StreamPacket to listener.onMessage()
     * 
     * After the loop, if the connected flag is still set:
     *   - listener.onClose() if more than 500 ms passed since owner.timestamp,
     *     otherwise the listener's hud is refreshed
     *   - NetworkConnection.closeAll() if a socket is present
     */
    public final void run() {
        try {
            while (owner.isConnected()) {
                PacketReader2 self = this;

                // --- Read packet type byte ---
                byte packetType = self.owner.input.readByte();
                if (self.owner.encrypted) {
                    packetType = NetworkConnection.xorWithKeyOf(self.owner, packetType);
                }

                // --- Read 2-byte length ---
                int packetLength;
                if (self.owner.encrypted) {
                    // XOR-decrypt both length bytes individually
                    byte hi = self.owner.input.readByte();
                    byte lo = self.owner.input.readByte();
                    packetLength = (NetworkConnection.xorWithKeyOf(self.owner, hi) & 0xFF) << 8
                                 | (NetworkConnection.xorWithKeyOf(self.owner, lo) & 0xFF);
                } else {
                    // Raw unsigned short (2 bytes, big-endian)
                    packetLength = self.owner.input.readUnsignedShort();
                }

                // --- Read payload bytes (loop until all bytes received) ---
                byte[] payload = new byte[packetLength];
                int totalRead = 0;
                int chunk = 0;
                while (chunk != -1 && totalRead < packetLength) {
                    chunk = self.owner.input.read(payload, totalRead, packetLength - totalRead);
                    if (chunk > 0) {
                        totalRead += chunk;
                        // Add to the received-byte counter
                        self.owner.bytesReceived += chunk + (totalRead == chunk ? 5 : 0);
                        // Update the human-readable network traffic string
                        int totalBytes = NetworkConnection.getInstance().bytesReceived
                                       + NetworkConnection.getInstance().bytesSent;
                        self.owner.serverAddress = new StringBuffer(
                                String.valueOf(totalBytes / 1024))
                                .append(".")
                                .append(totalBytes % 1024 / 102)
                                .append("Kb")
                                .toString();
                    }
                }

                // --- XOR-decrypt payload bytes ---
                if (self.owner.encrypted) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = NetworkConnection.xorWithKeyOf(self.owner, payload[i]);
                    }
                }

                // --- Build packet object ---
                StreamPacket packet = new StreamPacket(packetType, payload);

                try {
                    // Type -27 = encryption key table packet
                    if (packet.type == -27) {
                        readKeyTable(packet);
                    } else {
                        // Forward all other packets to the game message listener
                        owner.listener.onMessage(packet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // I/O error: connection dropped or closed
        }

        // --- Cleanup after connection ends ---
        if (owner.connected) {
            if (owner.listener != null) {
                if (System.currentTimeMillis() - owner.timestamp > 500L) {
                    owner.listener.onClose();
                } else {
                    Session hud;
                    (hud = owner.listener).hud.refresh();
                }
            }
            if (NetworkConnection.getSocket(owner) != null) {
                NetworkConnection.closeAll(owner);
            }
        }
    }

    /**
     * Read and process the encryption key table from a type -27 packet.
     * 
     * Key packet format:
     *   [byte keyLength] [key bytes...]
     * 
     * After reading the key bytes, applies a progressive XOR pass:
     *   for i in 0..keyLength-2: key[i+1] ^= key[i]
     * 
     * Sets owner.encrypted = true after completion.
     *
     * @param packet the type -27 packet containing the key data
     * @throws IOException if reading from the packet input fails
     */
    private void readKeyTable(StreamPacket packet) throws IOException {
        // Read key length byte, then that many raw key bytes
        byte keyLength = packet.getInput().readByte();
        owner.key = new byte[keyLength];
        for (int i = 0; i < keyLength; i++) {
            owner.key[i] = packet.getInput().readByte();
        }
        // Progressive XOR chaining to derive the final key
        for (int i = 0; i < owner.key.length - 1; i++) {
            owner.key[i + 1] ^= owner.key[i];
        }
        owner.encrypted = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qn");
    }

    public static void staticSuperCleaningRoutine() {}
}

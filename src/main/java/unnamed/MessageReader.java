/*
 * Background loop that reads framed messages from a connection: a flag byte, a two-byte length,
 * then the payload, each byte passed through the connection's decrypt once encryption is on.
 * Frames go to the connection listener, except the key frame, which switches encryption on. When
 * reading stops, a closing connection has its listener closed or flushed and its socket closed.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class MessageReader implements Runnable {

    private Connection2 connection;

    static {
        CalraRel.classLoaded("pc");
    }

    MessageReader(final Connection2 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                while (this.connection.isOpen()) {
                    byte flags = this.connection.input.readByte();
                    if (this.connection.encrypted) {
                        flags = Connection2.decrypt(this.connection, flags);
                    }
                    int n;
                    // Once encrypted, the length arrives as two separately decrypted bytes
                    // combined high byte first, matching what readUnsignedShort gives in plain
                    // mode.
                    if (this.connection.encrypted) {
                        n = ((0xFF & Connection2.decrypt(this.connection, this.connection.input.readByte())) << 8 | (Connection2.decrypt(this.connection, this.connection.input.readByte()) & 0xFF));
                    } else {
                        n = this.connection.input.readUnsignedShort();
                    }
                    final byte[] b = new byte[n];
                    int n2 = 0;
                    int read = 0;
                    int n3 = n;
                    // read may return fewer bytes than asked, so reading repeats until the payload
                    // is full or the stream ends.
                    while (read != -1 && n2 < n3) {
                        read = this.connection.input.read(b, n2, n3 - n2);
                        if (read > 0) {
                            n2 += read;
                            // The first chunk of each frame adds 5 extra bytes to the count.
                            this.connection.bytesReceived += read + (n2 == read ? 5 : 0);
                            final int n4 = Connection2.getInstance().bytesReceived + Connection2.getInstance().bytesSent;
                            // Total traffic in Kb with one tenth digit: 2560 bytes gives 2 and 512
                            // / 102 = 5, so "2.5Kb".
                            this.connection.statusText = String.valueOf(n4 / 1024) + "." + (n4 % 1024 / 102) + "Kb";
                        }
                    }
                    if (this.connection.encrypted) {
                        for (int i = 0; i < b.length; ++i) {
                            b[i] = Connection2.decrypt(this.connection, b[i]);
                        }
                    }
                    final StreamBuffer streamBuffer = new StreamBuffer(flags, b);
                    // Handler exceptions are printed and the loop continues; an exception while
                    // reading ends the loop silently.
                    try {
                        if (streamBuffer.flags == -27) {
                            this.handleKeyPacket(streamBuffer);
                        } else {
                            this.connection.listener.handle(streamBuffer);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex2) {
            }
            // The outer loop runs once; leaving the inner loop by any path reaches this break.
            break;
        }
        if (this.connection.closing) {
            if (this.connection.listener != null) {
                // The listener is closed only if more than 500 ms have passed since connectTime;
                // sooner, its stream is just flushed.
                if (System.currentTimeMillis() - this.connection.connectTime > 500L) {
                    this.connection.listener.close();
                } else {
                    final Session3 listener = this.connection.listener;
                    listener.stream.flush();
                }
            }
            if (Connection2.getSocket(this.connection) != null) {
                Connection2.closeSocket(this.connection);
            }
        }
    }

    // Reads the key sent by the server and switches the connection to decrypting mode
    private void handleKeyPacket(final StreamBuffer streamBuffer) throws IOException {
        // The first byte gives the key length and the following bytes the key.
        final int n = streamBuffer.getDataInput().readByte();
        this.connection.key = new byte[n];
        for (int i = 0; i < n; ++i) {
            this.connection.key[i] = streamBuffer.getDataInput().readByte();
        }
        // Each byte is XORed with the already updated one before it, giving running XORs: a
        // received 1, 2, 4 becomes 1, 3, 7.
        for (int j = 0; j < this.connection.key.length - 1; ++j) {
            final byte[] key = this.connection.key;
            final int n2 = j + 1;
            key[n2] ^= this.connection.key[j];
        }
        // From the next frame on, run decrypts the flag, length and payload bytes.
        this.connection.encrypted = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

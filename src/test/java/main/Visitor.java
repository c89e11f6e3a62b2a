package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/** A second player on the stand-in server: it speaks the protocol over its own socket, as another phone would. */
final class Visitor {
    private final DataOutputStream out;
    final int id;

    /** Registers and logs in that player, then reads and drops what the server sends it. */
    Visitor(String name) throws IOException {
        Socket socket = new Socket("127.0.0.1", 19090);
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        send(-27, new byte[0]);
        read(in);
        send(-31, utf(name, "pw"));
        read(in);
        send(-30, utf(name, "pw"));
        DataInputStream reply = new DataInputStream(new java.io.ByteArrayInputStream(read(in)));
        reply.readByte();
        id = reply.readInt();
        Thread reader = new Thread() {
            public void run() {
                try {
                    while (true) {
                        read(in);
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    private static byte[] read(DataInputStream in) throws IOException {
        in.readByte();
        byte[] payload = new byte[in.readUnsignedShort()];
        in.readFully(payload);
        return payload;
    }

    private static byte[] utf(String a, String b) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeUTF(a);
        w.writeUTF(b);
        return bytes.toByteArray();
    }

    synchronized void send(int cmd, byte[] payload) throws IOException {
        out.writeByte(cmd);
        out.writeShort(payload.length);
        out.write(payload);
        out.flush();
    }

    /** Goes to the map of that owner (0 the town). */
    void enter(int owner) throws IOException {
        send(-65, new byte[] { (byte) (owner >> 24), (byte) (owner >> 16), (byte) (owner >> 8), (byte) owner });
    }

    void walk(int x, int y) throws IOException {
        send(-90, new byte[] { (byte) (x >> 8), (byte) x, (byte) (y >> 8), (byte) y });
    }
}

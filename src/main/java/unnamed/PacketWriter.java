/*
 * Builds one outgoing Packet at a time and hands it to the shared NetSession. open must come
 * first, because the write methods write into the stream it creates. flush comes last: it sends
 * the packet and closes it.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public class PacketWriter {
    protected Packet stream;
    private NetSession session;
    
    public PacketWriter() {
        this.session = NetSession.getInstance();
    }
    
    protected final void writeInt2(int value) {
        // A write error is printed and swallowed, here and in the other writers, so a failed write
        // leaves the packet short and the caller is not told.
        try {
            this.stream.getOutput().writeInt(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    protected final void writeByte2(int value) {
        try {
            this.stream.getOutput().writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    protected final void writeShort2(int value) {
        try {
            this.stream.getOutput().writeShort(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public final void writeString(String value) {
        try {
            this.stream.getOutput().writeUTF(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public final void flush() {
        this.session.send(this.stream);
        this.stream.close();
    }
    
    public final void open(byte command) {
        this.stream = new Packet(command);
    }
    
    static {
        CalraRel.classLoaded("ay");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ay");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Base writer for outgoing messages. beginStream opens a StreamPacket with a type byte, the write
 * methods append to it, and flush hands it to NetworkConnection and closes it. The calls must come
 * in that order, since every write goes to the packet set by the last beginStream.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public class PacketWriter3
{
    private NetworkConnection codec;
    protected StreamPacket stream;
    /** The same message as stream, under the name the farm's sender writes to. */
    protected StreamPacket outputStream;

    static
    {
        CalraRel.classLoaded("td");
    }

    public PacketWriter3()
    {
        codec = NetworkConnection.getInstance();
    }

    /**
     * Each write method prints and swallows IOException, so a caller gets no signal that a value
     * was not written.
     */
    protected final void writeInt3(int i)
    {
        try
        {
            stream.getOutput().writeInt(i);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    protected final void writeByte3(int i)
    {
        try
        {
            stream.getOutput().writeByte(i);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    protected final void writeShort3(int i)
    {
        try
        {
            stream.getOutput().writeShort(i);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    public final void writeUtf(String s)
    {
        try
        {
            stream.getOutput().writeUTF(s);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The packet is sent first and then closed; a new beginStream is needed before writing again.
     */
    public final void flush()
    {
        codec.send(stream);
        stream.close();
    }

    public final void beginStream(byte b)
    {
        // Both fields point to the same new packet.
        outputStream = stream = new StreamPacket(b);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("td");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

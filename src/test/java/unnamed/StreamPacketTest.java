package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import org.junit.Test;

public class StreamPacketTest {

    @Test
    public void aMessageWrittenByTheClientReadsBackInOrder() throws Exception {
        StreamPacket out = new StreamPacket((byte) -30);
        out.getOutput().writeUTF("an");
        out.getOutput().writeUTF("mật khẩu");
        out.getOutput().writeShort(-2);

        StreamPacket in = new StreamPacket(out.type, out.getBytes());
        DataInputStream data = in.getInput();
        assertEquals(-30, in.type);
        assertEquals("an", data.readUTF());
        assertEquals("mật khẩu", data.readUTF());
        assertEquals(-2, data.readShort());
        assertEquals(0, data.available());
    }
}

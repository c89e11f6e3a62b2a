/*
 * Singleton that turns game requests into outgoing messages on the PacketWriter3 stream. Each send
 * method passes its own byte code to beginStream, writes its arguments in the order shown, then
 * calls flush, so the receiving side must expect exactly that field order and width. Fields go
 * through writeShort3/writeInt3 or straight to the DataOutput of outputStream. A few methods then
 * show a sent message or reset the input state.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class NetworkSender extends PacketWriter3 {
    private static NetworkSender instance;

    static {
        CalraRel.classLoaded("xd");
    }

    /**
     * Created lazily on first use and kept until staticSuperCleaningRoutine clears it, after which
     * the next call builds a fresh instance.
     */
    public static NetworkSender getInstance() {
        if (instance == null) {
            instance = new NetworkSender();
        }
        return instance;
    }

    public final void sendTakeItem(short typeId) {
        beginStream((byte) 54);
        writeShort3(typeId);
        flush();
        // Only the take, abandon and cancel requests tell the user the request was sent; the other
        // sends show nothing.
        main.MessageStatusTwo.showMessage(Strings.sentMessage);
    }

    public final void sendAbandon() {
        beginStream((byte) 55);
        flush();
        main.MessageStatusTwo.showMessage(Strings.sentMessage);
    }

    public final void sendCancel() {
        beginStream((byte) 56);
        flush();
        main.MessageStatusTwo.showMessage(Strings.sentMessage);
    }

    public final void sendPing() {
        beginStream((byte) 60);
        flush();
    }

    public final void sendSelectIndex(int value) {
        beginStream((byte) 61);
        writeInt3(value);
        flush();
    }

    public final void sendPlaceItem(short x, byte y, int z) {
        beginStream((byte) 62);
        // An IOException is caught and ignored; flush on the following line runs however many
        // fields were written.
        try {
            outputStream.getOutput().writeShort(x);
            outputStream.getOutput().writeByte(y);
            // writeByte keeps only the low 8 bits of z, so for example 300 is sent as 44.
            outputStream.getOutput().writeByte(z);
        } catch (IOException e) {
        }
        flush();
        // Input state is reset only after the message is flushed.
        main.MessageStatusTwo.resetInput();
    }

    public final void sendRemoveItem(short x) {
        beginStream((byte) 63);
        writeShort3(x);
        flush();
    }

    public final void sendBuy(int x, int y, int z) {
        beginStream((byte) 64);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
            outputStream.getOutput().writeByte(z);
        } catch (IOException e) {
        }
        flush();
    }

    public final void sendSell(int x, int y, int z) {
        beginStream((byte) 65);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
            // Unlike sendBuy, the last field here is written as a 16-bit short rather than a byte.
            outputStream.getOutput().writeShort(z);
        } catch (IOException e) {
        }
        flush();
    }

    public final void sendHelp(int x, int y) {
        beginStream((byte) 66);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (IOException e) {
        }
        flush();
    }

    public final void sendBuyPlot(int x, int y) {
        beginStream((byte) 70);
        // This group of senders catches any Exception, not only IOException, around the payload
        // writes.
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (Exception e) {
        }
        flush();
    }

    public final void sendRest(int value) {
        beginStream((byte) 69);
        writeInt3(value);
        flush();
    }

    public final void sendUpgrade(int x, int y) {
        beginStream((byte) 74);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (Exception e) {
        }
        flush();
    }

    public final void sendDrop(int x, byte y) {
        beginStream((byte) 73);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (Exception e) {
        }
        flush();
    }

    public final void sendMoveTo(CharacterData target, int value) {
        // Here the input reset happens before the message is started, the reverse of the order in
        // sendPlaceItem.
        main.MessageStatusTwo.resetInput();
        beginStream((byte) 71);
        try {
            // The target is identified in the message only by its kind byte, followed by the
            // request value.
            outputStream.getOutput().writeByte(target.kind);
            outputStream.getOutput().writeByte(value);
        } catch (Exception e) {
        }
        flush();
    }

    public final void sendCraft(int x, int y) {
        beginStream((byte) 72);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (Exception e) {
        }
        flush();
    }

    public final void sendSpend(int x, int y) {
        beginStream((byte) 75);
        try {
            outputStream.getOutput().writeInt(x);
            outputStream.getOutput().writeByte(y);
        } catch (Exception e) {
        }
        flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xd");
    }

    public static void staticSuperCleaningRoutine() {
        // Dropping the instance makes getInstance create a new sender on its next call.
        instance = null;
    }
}

/*
 * Wraps one record's binary payload with a byte tag kept in data. The one-argument constructor
 * prepares a writer whose bytes toBytes returns, the two-argument one a reader over the given
 * bytes; the other side's streams stay null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

public final class RecordStream {
    //default mode no streams
    private ByteArrayOutputStream bytesOut;
    private DataOutputStream output;
    private ByteArrayInputStream bytesIn;
    private DataInputStream input;

    public byte data;

    static {
        CalraRel.classLoaded("bpx");
    }

    /**
     * No side is set up, so getInput and getOutput return null.
     */
    public RecordStream()
    {
        bytesOut = null;
        output = null;
        bytesIn = null;
        input = null;
    }

    public RecordStream(byte record)
    {
        data = record;
        bytesOut = new ByteArrayOutputStream();
        output = new DataOutputStream(bytesOut);
    }

    public RecordStream(byte record,byte[] bytes)
    {
        data = record;
        bytesIn = new ByteArrayInputStream(bytes);
        input = new DataInputStream(bytesIn);
    }

    /**
     * Needs the writing constructor; returns a copy of everything written so far.
     */
    public final byte[] toBytes()
    {
        return bytesOut.toByteArray();
    }

    public final DataInputStream getInput() {
        return input;
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    /**
     * Closes whichever side exists; any IOException is swallowed, so callers need no try block.
     */
    public final void close()
    {
        try {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        }catch(IOException e){}
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpx");
    }

    public static void staticSuperCleaningRoutine() {}
}

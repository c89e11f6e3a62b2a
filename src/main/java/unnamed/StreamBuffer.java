/*
 * Wraps either an in-memory byte sink or an in-memory byte source in a data stream, and the
 * constructor decides which one. The one-argument form prepares writing, and getBytes returns
 * everything written so far. The byte-array form prepares reading through getDataInput. The flags
 * byte is only stored. The unused side stays null, so getBytes needs the writing constructor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * Stream-based data controller that writes or reads information.
 */
public final class StreamBuffer {

    public byte flags;
    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    private DataInputStream dataIn = null;

    static {
	CalraRel.classLoaded("gd");
    }

    public StreamBuffer() {
    }

    public StreamBuffer(byte fl) {
	this.flags = fl;

	byteOut = new ByteArrayOutputStream();
	dataOut = new DataOutputStream(byteOut);
    }

    public StreamBuffer(byte fl, byte[] data) {
	this.flags = fl;

	byteIn = new ByteArrayInputStream(data);
	dataIn = new DataInputStream(byteIn);
    }

    public final byte[] getBytes() {
	return byteOut.toByteArray();
    }

    public final DataInputStream getDataInput() {
	return dataIn;
    }

    public final DataOutputStream getDataOutput() {
	return dataOut;
    }

    /**
     * Closes whichever streams exist and ignores an IOException from either one.
     */
    public final void close() {
	try {
	    if (dataIn != null) {
		dataIn.close();
	    }
	    if (dataOut != null) {
		dataOut.close();
	    }
	} catch (IOException e) {
	}
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

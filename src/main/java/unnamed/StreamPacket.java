package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * Container for one message of a given type.
 * Either holds received bytes to read from, or collects new data to write out.
 */
public final class StreamPacket {
	public byte type;

	private ByteArrayOutputStream bytesOut = null;
	private DataOutputStream dataOut = null;
	private ByteArrayInputStream bytesIn = null;
	private DataInputStream dataIn = null;

	static {
		CalraRel.classLoaded("yo");
	}

	public StreamPacket() { }
	// Packet to write: assigns the type and opens an output stream
	public StreamPacket(byte type) {
		this.type = type;
		bytesOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(bytesOut);
	}
	// Packet to read: assigns the type and wraps the given bytes
	public StreamPacket(byte type, byte[] data) {
		this.type = type;
		bytesIn = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(bytesIn);
	}

	// Getters
	public final byte[] getBytes() { return bytesOut.toByteArray(); }
	public final DataInputStream getInput() { return dataIn; }
	public final DataInputStream input() { return dataIn; }
	public final DataOutputStream getOutput() { return dataOut; }

	// Closes the streams, ignoring errors
	public final void close() { try { if(this.dataIn != null) this.dataIn.close(); if(this.dataOut == null) return; this.dataOut.close(); } catch(IOException e) { return; } }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yo");
	}

	public static void staticSuperCleaningRoutine() { }
}

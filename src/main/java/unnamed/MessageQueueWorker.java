/*
 * Sends network messages on a background thread. Other code calls enqueue() to add packets, and
 * run() sends them in arrival order. The loop goes on while the connection reports connected. It
 * sends only while the encrypted flag is set; until then, messages stay queued. Any exception
 * stops the whole loop and prints its stack trace, and nothing restarts the worker.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * Sends queued network messages on a background thread.
 */
final class MessageQueueWorker implements Runnable {
    /**
     * A Vector, whose methods are each synchronized, so enqueue from another thread does not
     * corrupt the list while run() is removing from it.
     */
    private final Vector queue;
    private NetworkConnection connection;

    static {
        CalraRel.classLoaded("bbl");
    }

    public MessageQueueWorker(NetworkConnection connection) {
        this.connection = connection;
        this.queue = new Vector();
    }

    public final void enqueue(StreamPacket message) {
        this.queue.addElement(message);
    }

    public final void run() {
        try {
            while (this.connection.connected) {
                if (this.connection.encrypted) {
                    // The head is removed before it is sent, so a message whose send throws is not
                    // sent again.
                    while (this.queue.size() > 0) {
                        StreamPacket message = (StreamPacket) this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
                        NetworkConnection.sendMessage(this.connection, message);
                    }
                }
                // Polls every 10 ms instead of blocking, so new messages and changes to the
                // connection flags are noticed within one interval.
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
            }
        } catch (Exception protocolError) {
            protocolError.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

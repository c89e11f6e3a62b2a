/*
 * Base for writers that build one outgoing record. open creates a RecordStream for a record-type
 * byte, and the write methods append an int, byte, short or UTF string to its output. flush hands
 * the stream to the NetworkClient and then closes it. Calls must come in the order open, writes,
 * flush, because there is no stream before open.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public class DataWriterBase {
   /**
    * The client is fetched once, when the writer is constructed.
    */
   private NetworkClient random = NetworkClient.getInstance();
   protected RecordStream stream;

   protected final void writeInt4(int value) {
      try {
         this.stream.getOutput().writeInt(value);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   protected final void writeByte4(int value) {
      try {
         this.stream.getOutput().writeByte(value);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   protected final void writeShort4(int value) {
      try {
         this.stream.getOutput().writeShort(value);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public final void writeUtf(String text) {
      try {
         this.stream.getOutput().writeUTF(text);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public final void flush() {
      this.random.send(this.stream);
      // The stream is closed only after it is sent; call open again before writing the next
      // record.
      this.stream.close();
   }

   public final void open(byte n) {
      this.stream = new RecordStream(n);
   }
   static {
      CalraRel.classLoaded("bkm");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

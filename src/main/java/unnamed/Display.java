/*
 * Singleton that builds outgoing game packets. Each send method opens a packet with a one-byte
 * type code, writes its fields and flushes. Fixed-width fields use the base class writers. Methods
 * with mixed fields write straight to the output stream and ignore write failures, then flush
 * whatever was written. Select, pass, undo and restart also show a wait message after sending.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class Display extends DataWriterBase {
   private static Display instance;

   static {
      CalraRel.classLoaded("byw");
   }

   public static Display getInstance() {
      if (instance == null) {
         instance = new Display();
      }

      return instance;
   }

   public final void sendReady() {
      this.open((byte)-11);
      // The ready packet carries the local player id from GameData.
      this.writeInt4(GameData.playerId);
      this.flush();
   }

   public final void sendSelect(short id) {
      this.open((byte)-14);
      this.writeShort4(id);
      this.flush();
      main.screen.showMessage(Strings2.waitMessage);
   }

   public final void sendPass() {
      this.open((byte)-15);
      this.flush();
      main.screen.showMessage(Strings2.waitMessage);
   }

   public final void sendUndo() {
      this.open((byte)-16);
      this.flush();
      main.screen.showMessage(Strings2.waitMessage);
   }

   public final void sendRestart() {
      this.open((byte)-37);
      this.flush();
      main.screen.showMessage(Strings2.waitMessage);
   }

   /**
    * Surrender and resign flush without showing the wait message.
    */
   public final void sendSurrender() {
      this.open((byte)-40);
      this.flush();
   }

   public final void sendResign() {
      this.open((byte)-41);
      this.flush();
   }

   public final void sendCode(int code) {
      // The code goes out only in game states 9 and 11; in any other state nothing is sent.
      if (main.game.state == 9 || main.game.state == 11) {
         this.open((byte)57);
         this.writeByte4(code);
         this.flush();
      }

   }

   public final void sendPair(int first, int second) {
      this.open((byte)-24);

      try {
         // Layout: first as 2 bytes, then second as 1 byte.
         this.output.getStream().writeShort(first);
         this.output.getStream().writeByte(second);
      } catch (Exception e) {
      }

      this.flush();
   }

   public final void sendList(short[] values, int id) {
      this.open((byte)-46);

      try {
         this.output.getStream().writeShort(id);
         // Layout: id, count, one byte per value, then a 2-byte zero. writeByte keeps only the low
         // 8 bits, so 300 is sent as 44.
         this.output.getStream().writeShort(values.length);

         for(int i = 0; i < values.length; ++i) {
            this.output.getStream().writeByte(values[i]);
         }

         this.output.getStream().writeShort(0);
      } catch (Exception e) {
      }

      this.flush();
   }

   public final void sendPiece(EffectData effect) {
      this.open((byte)-74);

      try {
         this.output.getStream().writeShort(effect.x);
         // Pixel coordinates are sent in 24-pixel units: pixelX 50 becomes 2. The last byte is the
         // effect's value here and its code in sendPieceAlt.
         this.output.getStream().writeByte(effect.pixelX / 24);
         this.output.getStream().writeByte(effect.pixelY / 24);
         this.output.getStream().writeByte(effect.value);
      } catch (IOException e) {
      }

      this.flush();
   }

   public final void sendLeave(int id) {
      // The repaint comes before the packet is built.
      main.screen.repaint();
      this.open((byte)-65);
      this.writeInt4(id);
      this.flush();
   }

   public final void sendPieceAlt(EffectData effect) {
      this.open((byte)-66);

      try {
         this.output.getStream().writeShort(effect.x);
         this.output.getStream().writeByte(effect.pixelX / 24);
         this.output.getStream().writeByte(effect.pixelY / 24);
         this.output.getStream().writeByte(effect.code);
      } catch (Exception e) {
      }

      this.flush();
   }

   public final void sendTarget(int target) {
      this.open((byte)-67);
      this.writeByte4(target);
      this.flush();
   }

   public final void sendLevel(int level) {
      this.open((byte)-69);
      this.writeInt4(level);
      this.flush();
   }

   public final void sendSeat(int seat) {
      this.open((byte)-70);
      this.writeInt4(seat);
      this.flush();
   }

   public final void sendRegion(int id, int left, int top, int right, int bottom, int extra) {
      this.open((byte)-71);

      try {
         // Layout: id as 2 bytes, then five single bytes.
         this.output.getStream().writeShort(id);
         this.output.getStream().writeByte(left);
         this.output.getStream().writeByte(top);
         this.output.getStream().writeByte(right);
         this.output.getStream().writeByte(bottom);
         this.output.getStream().writeByte(extra);
      } catch (IOException e) {
      }

      this.flush();
   }

   public final void sendText(String text, int value, int kind) {
      this.open((byte)-75);

      try {
         this.output.getStream().writeByte(kind);
         this.output.getStream().writeUTF(text);
         // The int value follows the UTF text only when kind is 1; any other kind sends just the
         // kind and the text.
         if (kind == 1) {
            this.output.getStream().writeInt(value);
         }
      } catch (IOException e) {
      }

      this.flush();
   }

   public final void sendCell(short cell) {
      this.open((byte)-80);
      this.writeShort4(cell);
      this.flush();
   }

   public final void sendSlot(short slot) {
      this.open((byte)-84);
      // Takes a short like sendCell but writes it with writeByte4 instead of writeShort4.
      this.writeByte4(slot);
      this.flush();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byw");
   }

   /**
    * Drops the singleton; the next getInstance creates a new writer.
    */
   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}

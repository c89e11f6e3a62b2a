/*
 * Singleton that builds outgoing packets: each method opens a stream with its own opcode byte,
 * writes the payload fields in a fixed order and width, then flushes. The field order and widths
 * are the layout the receiver parses, so they must change together with it. Most methods swallow
 * write errors and still flush; sendLocation prints them.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketSender5 extends PacketWriter3 {

   private static PacketSender5 instance;

   static {
      CalraRel.classLoaded("uo");
   }


   public static PacketSender5 getInstance() {
      return instance == null?(instance = new PacketSender5()):instance;
   }

   /**
    * A waiting indicator appears only when GameSelectScreen.currentMode is 0. The packet carries
    * two bytes followed by the hero's coordinates as shorts.
    */
   public final void sendLocation(int area, int spot) {
      if(GameSelectScreen.currentMode == 0) {
         main.MessageStatusTwo.showWaiting(Strings.waitText);
      }

      this.beginStream((byte)50);

      try {
         this.stream.getOutput().writeByte(area);
         this.stream.getOutput().writeByte(spot);
         this.stream.getOutput().writeShort(main.MidletRef.hero.x);
         this.stream.getOutput().writeShort(main.MidletRef.hero.y);
      } catch (IOException e) {
         IOException caught = e;
         e.printStackTrace();
      }

      this.flush();
   }

   /**
    * writeShort keeps the low 16 bits and writeByte the low 8 bits of each int argument.
    */
   public final void sendTimed(int first, int second, int kind) {
      this.beginStream((byte)54);

      try {
         this.stream.getOutput().writeShort(first);
         this.stream.getOutput().writeShort(second);
         this.stream.getOutput().writeByte(kind);
      } catch (IOException e) {
         ;
      }

      this.flush();
   }

   /**
    * The opcode depends on application state: 77 when state is 10, otherwise 55.
    */
   public final void sendText(String text) {
      if(main.MidletRef.state == 10) {
         this.beginStream((byte)77);
      } else {
         this.beginStream((byte)55);
      }

      this.writeUtf(text);
      this.flush();
   }

   /**
    * The payload goes through the base-class helper writeInt3.
    */
   public final void sendCode(int code) {
      this.beginStream((byte)-21);
      this.writeInt3(code);
      this.flush();
   }

   public final void sendFlag(int id, boolean flag) {
      this.beginStream((byte)-19);

      try {
         this.stream.getOutput().writeInt(id);
         this.stream.getOutput().writeBoolean(flag);
      } catch (IOException e) {
         ;
      }

      this.flush();
   }

   public final void sendTriple(int id, int amount, int kind) {
      this.beginStream((byte)58);

      try {
         this.stream.getOutput().writeInt(id);
         this.stream.getOutput().writeShort(amount);
         this.stream.getOutput().writeByte(kind);
      } catch (IOException e) {
         ;
      }

      this.flush();
   }

   public final void sendPair(int id, int amount) {
      this.beginStream((byte)59);

      try {
         this.stream.getOutput().writeInt(id);
         this.stream.getOutput().writeShort(amount);
      } catch (IOException e) {
         ;
      }

      this.flush();
   }

   public final void sendInt(int value) {
      this.beginStream((byte)-22);
      this.writeInt3(value);
      this.flush();
   }

   public final void sendByte(byte value) {
      this.beginStream((byte)60);
      this.writeByte3(value);
      this.flush();
   }

   public final void sendShort(short value) {
      this.beginStream((byte)-38);
      this.writeShort3(value);
      this.flush();
   }

   /**
    * The length goes out as a single byte, so an array of 300 elements sends a count of 44
    * followed by all 300 bytes. A null array is caught, and the packet is flushed with only the
    * flag.
    */
   public final void sendBytes(boolean flag, byte[] data) {
      this.beginStream((byte)84);

      try {
         this.stream.getOutput().writeBoolean(flag);
         this.stream.getOutput().writeByte(data.length);

         for(int index = 0; index < data.length; ++index) {
            this.stream.getOutput().writeByte(data[index]);
         }
      } catch (Exception e) {
         ;
      }

      this.flush();
   }

   /**
    * Opcode only, with no payload.
    */
   public final void sendPing() {
      this.beginStream((byte)85);
      this.flush();
   }

   public final void sendByteInt(int kind, int value) {
      this.beginStream((byte)-68);

      try {
         this.stream.getOutput().writeByte(kind);
         this.stream.getOutput().writeInt(value);
      } catch (Exception e) {
         ;
      }

      this.flush();
   }

   public final void sendIntBytes(int id, int first, int second) {
      this.beginStream((byte)-77);

      try {
         this.stream.getOutput().writeInt(id);
         this.stream.getOutput().writeByte(first);
         this.stream.getOutput().writeByte(second);
      } catch (Exception e) {
         ;
      }

      this.flush();
   }

   public final void sendIntByteShort(int id, int kind, int amount) {
      this.beginStream((byte)-78);

      try {
         this.stream.getOutput().writeInt(id);
         this.stream.getOutput().writeByte(kind);
         this.stream.getOutput().writeShort(amount);
      } catch (Exception e) {
         ;
      }

      this.flush();
   }

   /**
    * A constant 0 byte precedes the int.
    */
   public final void sendZeroInt(int value) {
      this.beginStream((byte)89);

      try {
         this.stream.getOutput().writeByte(0);
         this.stream.getOutput().writeInt(value);
      } catch (Exception e) {
         ;
      }

      this.flush();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uo");
   }

   /**
    * Drops the singleton so that getInstance builds a new one.
    */
   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}

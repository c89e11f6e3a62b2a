/*
 * Singleton packet writer for scene and game messages. Most methods follow the same order:
 * beginStream with a signed opcode, write the fields, then flush, so fields must be written
 * between those two calls. Methods that write through the raw output stream swallow write errors
 * and still call flush. The select, close, cancel and confirm sends also show the wait text after
 * flushing, and sendTarget and openItem clear the screen first.
 */
package unnamed;

import java.io.IOException;

import main.MessageStatusTwo;
import main.MidletRef;
import calrarel.CalraRel;

public final class SceneManager extends PacketWriter3 {
 private static SceneManager instance;

 static {
  CalraRel.classLoaded("bhn");
 }

 public static SceneManager getInstance() {
  if (instance == null) {
   instance = new SceneManager();
  }
  return instance;
 }
 public final void sendLogout() {
  this.beginStream((byte) -11);
  // Logout carries the login session id as its only field.
  this.writeInt3(LoginScreen.sessionId);
  this.flush();
 }
 public final void sendSelect(short index) {
  this.beginStream((byte) -14);
  this.writeShort3(index);
  this.flush();
  MessageStatusTwo.showMessage(Strings.waitText);
 }
 public final void sendClose() {
  this.beginStream((byte) -15);
  this.flush();
  MessageStatusTwo.showMessage(Strings.waitText);
 }
 public final void sendCancel() {
  this.beginStream((byte) -16);
  this.flush();
  MessageStatusTwo.showMessage(Strings.waitText);
 }
 public final void sendConfirm() {
  this.beginStream((byte) -37);
  this.flush();
  MessageStatusTwo.showMessage(Strings.waitText);
 }
 public final void sendPing() {
  // Opcode only, with no payload; unlike select or close, it shows no wait text.
  this.beginStream((byte) -40);
  this.flush();
 }
 public final void sendQuit() {
  this.beginStream((byte) -41);
  this.flush();
 }
 public final void sendMode(int mode) {
  // Sent only while MidletRef.state is 9 or 11; in any other state the call does nothing.
  if (MidletRef.state != 9 && MidletRef.state != 11) {
   return;
  }
  this.beginStream((byte) 57);
  this.writeByte3(mode);
  this.flush();
 }
 public final void sendPosition(int x, int y) {
  this.beginStream((byte) -24);
  try {
   // x goes out as a short and y as a single byte.
   this.stream.getOutput().writeShort(x);
   this.stream.getOutput().writeByte(y);
  } catch (Exception exception) {
  }
  this.flush();
 }
 public final void sendList(short[] ids, int count) {
  this.beginStream((byte) -46);
  try {
   // Writes the count as a short, the array length as a short, each id as one byte, then a closing
   // short 0. writeByte keeps only the low 8 bits, so an id of 300 goes out as 44.
   this.stream.getOutput().writeShort(count);
   this.stream.getOutput().writeShort(ids.length);
   for (int i = 0; i < ids.length; ++i) {
    this.stream.getOutput().writeByte(ids[i]);
   }
   this.stream.getOutput().writeShort(0);
  } catch (Exception exception) {
  }
  this.flush();
 }
 public final void sendUnitMove(PlacedItem pObj) {
  this.beginStream((byte) -74);
  try {
   this.stream.getOutput().writeShort(pObj.itemId);
   // Pixel coordinates are divided by 24 with integer division before sending; for example, x 75
   // becomes 3.
   this.stream.getOutput().writeByte(pObj.x / 24);
   this.stream.getOutput().writeByte(pObj.y / 24);
   this.stream.getOutput().writeByte(pObj.state);
  } catch (IOException iOException) {
  }
  this.flush();
 }
 public final void sendTarget(int teamId) {
  MessageStatusTwo.clearScreen();
  this.beginStream((byte) -65);
  this.writeInt3(teamId);
  this.flush();
 }
 public final void sendUnitAttack(PlacedItem pObj) {
  this.beginStream((byte) -66);
  try {
   this.stream.getOutput().writeShort(pObj.itemId);
   // Same position encoding as sendUnitMove, but the last byte is the variant instead of the
   // state.
   this.stream.getOutput().writeByte(pObj.x / 24);
   this.stream.getOutput().writeByte(pObj.y / 24);
   this.stream.getOutput().writeByte(pObj.variant);
  } catch (Exception exception) {
  }
  this.flush();
 }
 public final void sendValue(int value) {
  this.beginStream((byte) -67);
  this.writeByte3(value);
  this.flush();
 }
 public final void sendIndex(int index) {
  this.beginStream((byte) -69);
  this.writeInt3(index);
  this.flush();
 }
 public final void sendCode(int code) {
  this.beginStream((byte) -70);
  this.writeInt3(code);
  this.flush();
 }
 public final void sendBulk(int a, int b, int c, int d, int e, int f) {
  this.beginStream((byte) -71);
  try {
   // Six values: the first as a short, the other five as single bytes.
   this.stream.getOutput().writeShort(a);
   this.stream.getOutput().writeByte(b);
   this.stream.getOutput().writeByte(c);
   this.stream.getOutput().writeByte(d);
   this.stream.getOutput().writeByte(e);
   this.stream.getOutput().writeByte(f);
  } catch (IOException iOException) {
  }
  this.flush();
 }
 public final void sendText(String text, int mode, int subType) {
  this.beginStream((byte) -75);
  try {
   this.stream.getOutput().writeByte(subType);
   this.stream.getOutput().writeUTF(text);
   // The mode int follows the text only when subType is 1.
   if (subType == 1) {
    this.stream.getOutput().writeInt(mode);
   }
  } catch (IOException iOException) {
  }
  this.flush();
 }
 public final void sendShortA(short value) {
  this.beginStream((byte) -80);
  this.writeShort3(value);
  this.flush();
 }
 public final void sendShortB(short value) {
  this.beginStream((byte) -84);
  this.writeByte3(value);
  this.flush();
 }

 /** The hero walked to that point of the map. */
 public final void sendMove(int x, int y) {
  this.beginStream((byte) -90);
  this.writeShort3(x);
  this.writeShort3(y);
  this.flush();
 }
 /** Buys the catalogue item with the currency 1 or 2: 58 through PacketSender5. */
 public final void openItem(int itemId, int currency) {
  MessageStatusTwo.clearScreen();
  PacketSender5.getInstance().sendTriple(MidletRef.player.id, itemId, currency);
 }

 /** Sends what the character wears (-106: b n, n x s item). */
 public final void show(Creature character) {
  this.beginStream((byte) -106);
  this.writeByte3(character.slots.size());
  for (int i = 0; i < character.slots.size(); ++i) {
   this.writeShort3(((ItemSlot) character.slots.elementAt(i)).itemId);
  }
  this.flush();
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhn");
 }

 public static void staticSuperCleaningRoutine() {
  // Drops the singleton so the next getInstance builds a fresh writer.
  instance = null;
 }
}

/*
 * Singleton packet listener built in the static initializer and installed into Session2 by
 * register. onPacket switches on the stream's type code and reads each payload field by field. The
 * read order has to match the sender's layout, and the decoded values go to GameScreen, Cache or
 * Session2. Any exception is printed and the rest of that packet is dropped. Steps already applied
 * before the exception stay applied.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler extends DataWriterBase implements PacketListener {
    private static PacketHandler instance;

    static {
        CalraRel.classLoaded("biq");
        instance = new PacketHandler();
    }

    public static void register() {
        Session2.getInstance().handler = instance;
    }

    public final void onPacket(RecordStream stream) {
        try {
            switch (stream.data) {
                case -75: {
                    int value = stream.getInput().readInt();
                    // Takes one int and opens the item-use list, with an ItemUseTask that holds
                    // that value, at index 0.
                    main.screen.inputBox.showList(Strings2.itemUseTitle, new ItemUseTask(this, value), 0);
                    break;
                }
                case -74: {
                    EffectData effect;
                    (effect = new EffectData()).id = stream.getInput().readShort();
                    // The signed byte coordinates are multiplied by 24. For example, 3 becomes 72
                    // and -1 becomes -24.
                    effect.x = 24 * stream.getInput().readByte();
                    effect.y = 24 * stream.getInput().readByte();
                    GameScreen.getInstance().addEffect(effect);
                    break;
                }
                case -73: {
                    short imageId = stream.getInput().readShort();
                    int imageLength = stream.getInput().readInt();
                    // A negative length, or one larger than the bytes still available, drops the
                    // image and leaves the stream unread.
                    if (imageLength < 0 || imageLength > stream.getInput().available()) {
                        break;
                    }
                    byte[] imageData = new byte[imageLength];
                    stream.getInput().read(imageData);
                    GameScreen.getInstance().setImageData(imageData, imageId);
                    break;
                }
                case -67: {
                    byte mode = stream.getInput().readByte();
                    // The defaults depend on mode. A nonzero mode sends a menu list with
                    // shortValue 0 and byteValue -1. Mode 0 sends the short and byte with menus
                    // null.
                    byte byteValue = -1;
                    short shortValue = 0;
                    Vector menus = null;
                    if (mode != 0) {
                        menus = new Vector();
                        short count = stream.getInput().readShort();
                        for (int i = 0; i < count; ++i) {
                            Menu menu;
                            (menu = new Menu()).id = stream.getInput().readInt();
                            menu.slot = stream.getInput().readByte();
                            menus.addElement(menu);
                        }
                    } else {
                        shortValue = stream.getInput().readShort();
                        byteValue = stream.getInput().readByte();
                    }

                    GameScreen.getInstance().setMenu(mode, byteValue, shortValue, menus);
                    break;
                }
                case -66: {
                    EffectData effect;
                    (effect = new EffectData()).id = stream.getInput().readShort();
                    // Unlike the add-effect case, these coordinates are passed on without the
                    // factor of 24.
                    effect.x = stream.getInput().readByte();
                    effect.y = stream.getInput().readByte();
                    GameScreen.getInstance().removeEffect(effect);
                    break;
                }
                case -65: {
                    byte sceneType = stream.getInput().readByte();
                    int sceneId = stream.getInput().readInt();
                    short tileCount = stream.getInput().readShort();
                    // A negative tileCount throws when the array is created, and the catch below
                    // swallows it.
                    short[] tiles = new short[tileCount];
                    for (int i = 0; i < tileCount; ++i) {
                        // Tiles arrive as signed bytes and are widened to short, so 200 sent as a
                        // byte is stored as -56.
                        tiles[i] = stream.getInput().readByte();
                    }

                    byte layer = stream.getInput().readByte();
                    Vector effects = new Vector();
                    short effectCount = stream.getInput().readShort();

                    for (int i = 0; i < effectCount; ++i) {
                        EffectData effect;
                        (effect = new EffectData()).id = stream.getInput().readShort();
                        // Here too the byte positions are scaled by 24, and each effect also
                        // carries a kind byte.
                        effect.x = stream.getInput().readByte() * 24;
                        effect.y = stream.getInput().readByte() * 24;
                        effect.kind = stream.getInput().readByte();
                        effects.addElement(effect);
                    }

                    Vector objects = Session2.readVector(stream);
                    // The cache is cleared after the whole scene has been read and before the new
                    // scene is installed.
                    Cache.clear();
                    GameScreen.getInstance().setScene(sceneType, sceneId, tiles, layer, effects, objects);
                    break;
                }
                case -46: {
                    short labelId = stream.getInput().readShort();
                    String label = stream.getInput().readUTF();
                    GameScreen.getInstance().setLabel(labelId, label);
                    break;
                }
                case -43: {
                    short count = stream.getInput().readShort();
                    // Each entry is a label followed by two ints, a value and then a maximum.
                    NamedValue[] values = new NamedValue[count];

                    for (int i = 0; i < count; ++i) {
                        values[i] = new NamedValue();
                        values[i].label = stream.getInput().readUTF();
                        values[i].value = stream.getInput().readInt();
                        values[i].maxValue = stream.getInput().readInt();
                    }

                    GameScreen.getInstance().setValues(values);
                    break;
                }
                // Codes 51, 76 and 77 hand the whole stream to Cache or Session2. Unknown codes
                // are ignored.
                case 51:
                    Cache.load(stream);
                    break;
                case 76:
                    Session2.handleUpdate(stream);
                    break;
                case 77:
                    Session2.handleRemove(stream);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biq");
        instance = new PacketHandler();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

}

/*
 * A single shared packet listener, created in the static initializer and installed as the
 * Session's handler by register. handlePacket switches on packet.type, reads that type's fields
 * from the packet input in sequence, and passes the results to AvatarMapScreen, DialogScreen,
 * MapState or Session. Reads are sequential, so the call order in each case must match that packet
 * type's layout. Unknown types are ignored.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler2 extends PacketWriter3 implements PacketListener {
    /**
     * Cleared by staticSuperCleaningRoutine, after which register would install null until
     * staticClinitSuperClone builds a new one.
     */
    private static PacketHandler2 instance;

    static {
        CalraRel.classLoaded("rh");
        instance = new PacketHandler2();
    }

    /**
     * Needs the static initializer to have run first, since it only copies the existing instance
     * into the Session.
     */
    public static void register() {
        Session.getInstance().handler = instance;
    }

    public final void handlePacket(StreamPacket packet) {
        try {
            switch (packet.type) {
                case -75: {
                    // The int is handed to a LeaveLevelTask that DialogScreen shows with the
                    // leave-level prompt.
                    int result = packet.getInput().readInt();
                    DialogScreen.getInstance().show(Strings.leaveLevelPrompt, new LeaveLevelTask(this, result), 0);
                    break;
                }
                case -74: {
                    PlacedItem item = new PlacedItem();
                    item.itemId = packet.getInput().readShort();
                    // Coordinates arrive as tile bytes and are scaled by 24, e.g. byte 3 becomes
                    // 72.
                    item.x = 24 * packet.getInput().readByte();
                    item.y = 24 * packet.getInput().readByte();
                    AvatarMapScreen.getInstance().addItem(item);
                    break;
                }
                case -73: {
                    // Layout: a short passed to saveTileMap as dataSize, then an int byte count,
                    // then the bytes. A count that is negative or larger than available() ends the
                    // case before any array is allocated.
                    short dataSize = packet.getInput().readShort();
                    int dataLength = packet.getInput().readInt();
                    if (dataLength < 0 || dataLength > packet.getInput().available()) {
                        break;
                    }
                    byte[] data = new byte[dataLength];
                    packet.getInput().read(data);
                    AvatarMapScreen.getInstance().saveTileMap(data, dataSize);
                    break;
                }
                case -67: {
                    byte option = packet.getInput().readByte();
                    short btnCount = 0;
                    byte btnType = -1;
                    Vector btnList = null;
                    // A non-zero option carries a short-counted list of int ownerId and byte mapId
                    // pairs in Creature objects, with btnCount left 0 and btnType -1. Zero carries
                    // a short count and a byte type instead, and the list stays null.
                    if (option != 0) {
                        btnList = new Vector();
                        short listSize = packet.getInput().readShort();
                        for (int i = 0; i < listSize; ++i) {
                            Creature btn = new Creature();
                            btn.ownerId = packet.getInput().readInt();
                            btn.mapId = packet.getInput().readByte();
                            btnList.addElement(btn);
                        }
                    } else {
                        btnCount = packet.getInput().readShort();
                        btnType = packet.getInput().readByte();
                    }

                    AvatarMapScreen.getInstance().onSyncResult(option, btnType, btnCount, btnList);
                    break;
                }
                case -66: {
                    PlacedItem item = new PlacedItem();
                    item.itemId = packet.getInput().readShort();
                    // Here x and y are stored as read, without the times-24 scaling used by -74
                    // and -65.
                    item.x = packet.getInput().readByte();
                    item.y = packet.getInput().readByte();
                    AvatarMapScreen.getInstance().removeItem(item);
                    break;
                }
                case -65: {
                    // Layout in order: type byte, int size, a short flag count followed by that
                    // many bytes widened to short, a flow byte, a short item count with a short
                    // id, byte x, byte y and byte variant per item, then the players read by
                    // Session.readPlayers.
                    byte type = packet.getInput().readByte();
                    int size = packet.getInput().readInt();
                    int fLen = packet.getInput().readShort();
                    short[] flags = new short[fLen];

                    for (int i = 0; i < fLen; ++i) {
                        flags[i] = packet.getInput().readByte();
                    }
                    byte flow = packet.getInput().readByte();
                    Vector items = new Vector();
                    int itemCount = packet.getInput().readShort();
                    for (int i = 0; i < itemCount; ++i) {
                        PlacedItem item = new PlacedItem();
                        item.itemId = packet.getInput().readShort();
                        item.x = packet.getInput().readByte() * 24;
                        item.y = packet.getInput().readByte() * 24;
                        item.variant = packet.getInput().readByte();
                        items.addElement(item);
                    }
                    Vector players = Session.readPlayers(packet);
                    // MapState is reset only after every field has been read, just before loadMap
                    // receives them.
                    MapState.reset();
                    AvatarMapScreen.getInstance().loadMap(type, size, flags, flow, items, players);
                    break;
                }
                case -46: {
                    short btnId = packet.getInput().readShort();
                    String btnLabel = packet.getInput().readUTF();
                    AvatarMapScreen.getInstance().onResult(btnId, btnLabel);
                    break;
                }
                case -43: {
                    // Each portal entry is a UTF label followed by two ints stored as minValue and
                    // maxValue.
                    int count = packet.getInput().readShort();
                    StatusEntry[] ports = new StatusEntry[count];

                    for (int i = 0; i < count; ++i) {
                        ports[i] = new StatusEntry();
                        ports[i].label = packet.getInput().readUTF();
                        ports[i].minValue = packet.getInput().readInt();
                        ports[i].maxValue = packet.getInput().readInt();
                    }
                    AvatarMapScreen.getInstance().setPortals(ports);
                    break;
                }
                case 51: {
                    // Types 51, 76 and 77 pass the whole packet to static handlers that read their
                    // own fields.
                    MapState.handleCommand51(packet);
                    break;
                }
                case 76: {
                    Session.handleRequest(packet);
                    break;
                }
                case 77: {
                    Session.handleReply(packet);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception from a read or a handler ends processing of this packet, and calls
            // already made are not undone.
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rh");
        instance = new PacketHandler2();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

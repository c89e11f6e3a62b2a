/*
 * Decodes server packets by type and applies them to the game. install creates one shared handler
 * and sets it as the Session's handler. handlePacket then reads each packet's fields from its
 * input stream in a fixed order and passes them on to BuildingTable, GameCanvas, the hero or
 * Session. readPlot and readUnit decode the status block shared by plots and units: they store the
 * new values, show gain text, and show a one-time icon when a flag clears. If any read or lookup
 * fails, the trace is printed and the rest of that packet is skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class MessageHandler extends PacketWriter3 implements PacketListener {
    /**
     * Created by the first install call and set to null by staticSuperCleaningRoutine.
     */
    private static MessageHandler instance;

    static {
        CalraRel.classLoaded("wd");
    }

    /**
     * The handler is built once and reused. Each call registers it on whatever Session.getInstance
     * returns, so calling again after the session changes hooks up the new one.
     */
    public static void install() {
        if(instance == null) {
            instance = new MessageHandler();
        }
        Session.getInstance().handler = instance;
    }

    /**
     * Dispatches on packet.type, and types with no case are ignored. Each read consumes bytes in
     * sequence, so every case must read fields in exactly the order they were written; a single
     * read out of order misaligns every later field.
     */
    public final void handlePacket(StreamPacket packet) {
        try {
            int packetType = packet.type;

            switch(packetType) {
                case 55: {
                    // The buffer is sized from available(), so the payload is everything left in
                    // the packet input, taken in one read call.
                    byte[] payload = new byte[packet.getInput().available()];
                    packet.getInput().read(payload);
                    BuildingTable.applyData(payload);
                    break;
                }

                case 56: {
                    byte[] payload = new byte[packet.getInput().available()];
                    packet.getInput().read(payload);
                    BuildingTable.applyBytes(payload);
                    break;
                }

                case 64: {
                    // This int is read only to move past it to the two position bytes.
                    int dummy = packet.getInput().readInt();
                    byte posX = packet.getInput().readByte();
                    byte posY = packet.getInput().readByte();

                    GameCanvas farm = GameCanvas.getInstance();
                    farm.onCropReady((int)posX, (int)posY);
                    break;
                }

                case 51: {
                    // count is a signed byte, so the arrays hold at most 127 pairs. A negative
                    // count makes the allocation throw, and the catch below ends handling.
                    byte count = packet.getInput().readByte();
                    short[] layers = new short[count];
                    short[] tiles = new short[count];

                    // Each pair is read as layer then tile. Java evaluates arguments left to
                    // right, so of the two trailing ints the first becomes the third argument of
                    // applyTiles and the second becomes the fourth.
                    for(int i = 0; i < count; i++) {
                        layers[i] = packet.getInput().readShort();
                        tiles[i] = packet.getInput().readShort();
                    }

                    BuildingTable.applyTiles(count, tiles, packet.getInput().readInt(), packet.getInput().readInt());
                    break;
                }

                case 54: {
                    short tileX = packet.getInput().readShort();
                    short tileY = packet.getInput().readShort();
                    // The length is unsigned, from 0 to 65535, and the block bytes follow it
                    // directly.
                    int blockLength = packet.getInput().readUnsignedShort();
                    byte[] blockBuffer = new byte[blockLength];

                    for(int i = 0; i < blockLength; i++) {
                        blockBuffer[i] = packet.getInput().readByte();
                    }

                    BuildingTable.applyBlock(tileX, tileY, blockBuffer);
                    break;
                }

                case 60: {
                    // Reads the whole farm state in order: the crops, the buy offers, the wallet,
                    // the hero direction, and then two lists keyed by shorts.
                    byte crops = packet.getInput().readByte();
                    Vector cropList = new Vector();
                    Vector productList = new Vector();
                    for(int cId = 0; cId < crops; cId++) {
                        UnitRef cropUnit = new UnitRef();
                        cropUnit.id = packet.getInput().readByte();
                        cropUnit.count = packet.getInput().readShort();
                        // The id is a signed byte, so ids 101 to 127 go to the product list and
                        // every other id goes to the crop list. For example, 101 is a product and
                        // 100 is a crop.
                        if(cropUnit.id > 100) {
                            productList.addElement(cropUnit);
                        } else {
                            cropList.addElement(cropUnit);
                        }
                    }

                    int productCount = (int)packet.getInput().readByte();
                    Vector buyList = new Vector();
                    for(int pId = 0; pId < productCount; pId++) {
                        UnitRef buyInfo = new UnitRef();
                        buyInfo.id = packet.getInput().readByte();
                        buyInfo.count = packet.getInput().readShort();
                        buyList.addElement(buyInfo);
                    }

                    int walletNow = packet.getInput().readInt();
                    // Slot 1 of the hero's resources takes the wallet value; case 75 writes the
                    // same slot.
                    main.MidletRef.hero.resources[1] = walletNow;

                    main.MidletRef.hero.dirX = packet.getInput().readByte();
                    main.MidletRef.hero.dirY = packet.getInput().readByte();

                    byte bCount = packet.getInput().readByte();
                    Vector bList = new Vector();
                    for(int bId = 0; bId < bCount; bId++) {
                        UnitRef block1 = new UnitRef();
                        block1.id = packet.getInput().readShort();
                        block1.count = packet.getInput().readShort();
                        bList.addElement(block1);
                    }

                    byte eCode = packet.getInput().readByte();
                    Vector eList = new Vector();
                    for(int eId = 0; eId < eCode; eId++) {
                        UnitRef block2 = new UnitRef();
                        block2.id = packet.getInput().readShort();
                        block2.count = packet.getInput().readShort();
                        eList.addElement(block2);
                    }

                    GameCanvas.getInstance();
                    GameCanvas.loadState(cropList, buyList, bList, eList);
                    // The reset runs only when BuildingTable.state is 0 and GlobalState.state is
                    // not 24, 53 or 25. In that case the table is cleared, location 25 is sent and
                    // the sprites reload.
                    if(BuildingTable.state == 0 && isActionBlocked() && GlobalState.state != 25) {
                        BuildingTable.resetTable();
                        PacketSender5.getInstance().sendLocation(25, 0);
                        GameCanvas.loadSprites();
                    }
                    break;
                }

                case 61: {
                    int target = packet.getInput().readInt();
                    Vector spawns = new Vector();
                    Vector spawnUnits = new Vector();
                    // When target is -1 the plot and unit sections are absent. Only the two tile
                    // bytes follow, and enterLand receives empty vectors.
                    if(target != -1) {
                        byte hwCount = packet.getInput().readByte();
                        for(int hwId = 0; hwId < hwCount; hwId++) {
                            FarmPlot block3 = new FarmPlot();
                            block3.buildingId = packet.getInput().readByte();
                            // A building id of -1 marks an empty plot. It is kept in spawns with
                            // no status block read, so the next plot's id byte follows right after
                            // it.
                            if(block3.buildingId == -1) {
                                spawns.addElement(block3);
                            } else {
                                readPlot(block3, packet);
                                spawns.addElement(block3);
                            }
                        }

                        byte bktCount = packet.getInput().readByte();
                        // Outside state 24 the unit counters and visitor list are emptied before
                        // new units are built. In state 24 they are kept so that the existing
                        // visitors can be reused below.
                        if(GlobalState.state != 24) {
                            // Reset any existing objects
                            TargetingSprite.count = 0;
                            HeroUnit.count = 0;
                            SpawnEntity.instanceCount = 0;
                            GameCanvas.visitors.removeAllElements();
                        }

                        for(int bktId = 0; bktId < bktCount; bktId++) {
                            Actor farmedUnit2 = null;
                            byte bktType = packet.getInput().readByte();
                            int existBuckets = GameCanvas.visitors.size();
                            // Reuse the existing visitors when the count matches
                            if(GlobalState.state == 24 && existBuckets != 0 && existBuckets == bktCount) {
                                GameCanvas.findVisitor(bktId);
                                farmedUnit2 = (Actor)GameCanvas.visitors.elementAt(bktId);
                            } else {
                                // Otherwise the character's slot picks the actor class: 1
                                // SpawnEntity, 2 TargetingSprite, 3 HeroUnit, 4 WanderingEnemy.
                                // Any other slot leaves the actor null.
                                CharacterData infoTable = BuildingTable.findCharacter(bktType);
                                if(bktType != -1) {
                                    switch(infoTable.slot) {
                                        case 1:
                                            farmedUnit2 = new SpawnEntity(bktId, bktType, (byte)0);
                                            break;
                                        case 2:
                                            farmedUnit2 = new TargetingSprite(bktId, bktType);
                                            break;
                                        case 3:
                                            farmedUnit2 = new HeroUnit(bktId, bktType);
                                            break;
                                        case 4:
                                            farmedUnit2 = new WanderingEnemy(bktId, bktType, (byte)0);
                                            break;
                                    }
                                }
                            }

                            // For type -1 or an unmatched slot no status block is read, so that
                            // entry takes up only its type byte. A built or reused actor gets its
                            // type set before readUnit fills in the rest.
                            if(bktType != -1 && farmedUnit2 != null) {
                                farmedUnit2.typeId = bktType;
                                readUnit(farmedUnit2, packet);
                                spawnUnits.addElement(farmedUnit2);
                            }
                        }
                    }

                    // These two tile bytes are read whether or not target was -1.
                    byte tilePosX = packet.getInput().readByte();
                    byte tilePosY = packet.getInput().readByte();

                    GameCanvas loader = GameCanvas.getInstance();
                    loader.enterLand(target, spawns, spawnUnits, tilePosX, tilePosY);
                    break;
                }

                case 62: {
                    // Here the id is a short and the count a byte; case 71 reads its id as a byte.
                    UnitRef receipt = new UnitRef();
                    receipt.id = packet.getInput().readShort();
                    receipt.count = packet.getInput().readByte();
                    int receiveTime = packet.getInput().readInt();

                    byte comeFromBuy = packet.getInput().readByte();

                    GameCanvas bench = GameCanvas.getInstance();
                    bench.addItem(receipt, receiveTime, comeFromBuy);
                    break;
                }

                case 63: {
                    int notifyTime = packet.getInput().readInt();
                    int notifyColorKey = packet.getInput().readInt();
                    short slotReference = packet.getInput().readShort();

                    GameCanvas boxInfo = GameCanvas.getInstance();
                    boxInfo.finishSale(notifyTime, notifyColorKey, slotReference);
                    break;
                }

                case 65:
                    // The type byte is read to advance the stream. The item is then looked up by
                    // its short id.
                    byte farmType = packet.getInput().readByte();
                    short itemId = packet.getInput().readShort();

                    SpriteEntry farmEntry = GameCanvas.findSprite(itemId);
                    // A unit is taken from storage only when the item has a sprite entry. The
                    // storage entry is removed once its count drops to zero or below; for example,
                    // count 1 becomes 0 and the entry is removed.
                    if(farmEntry != null) {
                        UnitRef farmExisting = UnitRef.findById(GameCanvas.storage, itemId);
                        if(farmExisting != null) {
                            farmExisting.count--;
                            if(farmExisting.count <= 0) {
                                GameCanvas.storage.removeElement(farmExisting);
                            }
                        }
                    }
                    break;

                case 66: {
                    byte rewardTypeId = packet.getInput().readByte();
                    short sampleValue = packet.getInput().readShort();

                    GameCanvas.getInstance();
                    GameCanvas.collectReward(rewardTypeId, sampleValue);
                    break;
                }

                case 67: {
                    GameCanvas gameForm = GameCanvas.getInstance();
                    // The int is consumed before askLeave runs, which keeps the stream aligned.
                    int sessionCloseValue = packet.getInput().readInt();
                    gameForm.askLeave();
                    break;
                }

                case 69: {
                    String offer = packet.getInput().readUTF();
                    GameCanvas.getInstance().offerPlot(offer);
                    break;
                }

                case 70: {
                    int stat = packet.getInput().readInt();
                    int readType = packet.getInput().readInt();
                    byte tailPacket = packet.getInput().readByte();
                    String expandedMessage = packet.getInput().readUTF();

                    GameCanvas.getInstance();
                    GameCanvas.showMessageFor(stat, readType, tailPacket, expandedMessage);
                    break;
                }

                case 71: {
                    UnitRef tmpUnit = new UnitRef();
                    tmpUnit.id = packet.getInput().readByte();
                    int statistic = packet.getInput().readInt();
                    byte numberOfItem = packet.getInput().readByte();

                    GameCanvas.getInstance();
                    GameCanvas.addItem(tmpUnit, statistic, numberOfItem);
                    break;
                }

                case 72: {
                    byte confirmKey = packet.getInput().readByte();
                    String popupMessage = packet.getInput().readUTF();

                    GameCanvas.getInstance().showConfirm(confirmKey, popupMessage);
                    break;
                }

                case 73: {
                    int sellTime = packet.getInput().readInt();
                    byte steamWon = packet.getInput().readByte();
                    int productPrice = packet.getInput().readInt();

                    GameCanvas.getInstance();
                    GameCanvas.sellVisitorGood(steamWon, productPrice);
                    break;
                }

                case 74: {
                    byte rewardTypeId = packet.getInput().readByte();
                    short rewardAmount = packet.getInput().readShort();

                    GameCanvas.getInstance();
                    GameCanvas.collectGood(rewardTypeId, rewardAmount);
                    break;
                }

                case 75: {
                    int stat1 = packet.getInput().readInt();
                    int stat2 = packet.getInput().readInt();

                    // stat1 sets the hero's direction and stat2 overwrites the same resources slot
                    // 1 as case 60; the text is shown after both.
                    main.MidletRef.hero.setDirection(stat1);
                    main.MidletRef.hero.resources[1] = stat2;
                    String dialog = packet.getInput().readUTF();

                    main.MessageStatusTwo.showMessage(dialog);
                    break;
                }

                case 76:
                    // Requests and replies are decoded by Session itself from the same packet.
                    Session.handleRequest(packet);
                    break;

                case 77:
                    Session.handleReply(packet);
                    break;

                case 78: {
                    // Outside states 24 and 53 the packet is dropped unread. The return leaves
                    // handlePacket just as break would.
                    if(isActionBlocked()) {
                        return;
                    }
                    byte buildingTypeId = packet.getInput().readByte();
                    // The first byte indexes GameCanvas.buildings, and an index outside the vector
                    // throws into the catch below. The second byte replaces that plot's building
                    // id before its status block is read, and the same index is then refreshed.
                    FarmPlot farmBuilding = (FarmPlot)GameCanvas.buildings.elementAt(buildingTypeId);
                    farmBuilding.buildingId = packet.getInput().readByte();
                    readPlot(farmBuilding, packet);

                    GameCanvas pull = GameCanvas.getInstance();
                    pull.refreshBuilding(buildingTypeId);
                    break;
                }

                case 79: {
                    if(isActionBlocked()) {
                        return;
                    }
                    byte productTypeId = packet.getInput().readByte();
                    byte summonerType = packet.getInput().readByte();

                    // A summoner type of -1 ends handling with no status block read.
                    if(summonerType == (byte)-1) {
                        break;
                    }
                    // If findVisitor returns null, the next assignment throws and the catch below
                    // ends handling.
                    Actor spawningUnit = GameCanvas.findVisitor(productTypeId);
                    spawningUnit.typeId = summonerType;
                    readUnit(spawningUnit, packet);

                    GameCanvas.getInstance();
                    GameCanvas.updateVisitorStats();
                    break;
                }
            }

        } catch(Exception e) {
            // Any changes applied before the failure are kept; only the fields after it are lost.
            e.printStackTrace();
            return;
        }
    }

    /**
     * True outside states 24 and 53. It drops plot and unit updates (types 78 and 79) and is part
     * of the reset test in type 60.
     */
    private static boolean isActionBlocked() {
        return GlobalState.state != 24 && GlobalState.state != 53;
    }

    /**
     * Reads, in order: a remaining-time short, progress and completion bytes, then the flagged,
     * left and right booleans. showGainText gets the old value and the new one, so it must run
     * before each assignment. startTime is the remaining time times 60; for example, 5 becomes
     * 300.
     */
    private static void readPlot(FarmPlot readout, StreamPacket record) throws IOException {
        short newTime = record.getInput().readShort();
        GameCanvas.showGainText(readout.remainingTime, newTime, readout, null);
        readout.remainingTime = newTime;
        readout.startTime = readout.remainingTime * 60;

        byte newProgress = record.getInput().readByte();
        GameCanvas.showGainText(readout.buildProgress, newProgress, readout, null);
        readout.buildProgress = newProgress;

        byte newComplete = record.getInput().readByte();
        readout.completionPercent = newComplete;

        readout.flagged = record.getInput().readBoolean();

        // A flag that was set and is now cleared shows its icon once
        boolean left = record.getInput().readBoolean();
        int spriteOffset = -1;
        if(!left && readout.hasLeft) {
            spriteOffset = 0;
        }
        readout.hasLeft = left;

        boolean right = record.getInput().readBoolean();
        // If both flags clear in the same packet, the right offset is assigned last and wins, so
        // only one icon appears.
        if(!right && readout.hasRight) {
            // The icons sit one above the other, each 9 * scale tall, in the crop area 13 * scale
            // wide. For example, at scale 2 the right icon starts at y 18 and the crop is 26 by
            // 18.
            spriteOffset = 9 * Layout.scale;
        }
        readout.hasRight = right;

        if(spriteOffset >= 0) {
            // The icon is placed at the plot's tile position times cellSize, shifted 11 pixels
            // right.
            main.MessageStatusTwo.showFloatingAmount(0, readout.tileX * GlobalState.cellSize + 11, readout.tileY * GlobalState.cellSize, -1, MathUtil3.crop(0, spriteOffset, 13 * Layout.scale, 9 * Layout.scale, GameCanvas.wgSprite.image), -1);
        }
    }

    /**
     * Reads, in order: a time int, a level byte with gain text from the old level to the new one,
     * two count bytes, then the flagged, left and right booleans.
     */
    private static void readUnit(Actor readout, StreamPacket record) throws IOException {
        int newValue = record.getInput().readInt();
        readout.timeLeft = newValue;

        byte newLevel = record.getInput().readByte();
        GameCanvas.showGainText(readout.level, newLevel, null, readout);
        readout.level = newLevel;

        byte newRequire = record.getInput().readByte();
        readout.pendingRequests = record.getInput().readByte();

        readout.flagged = record.getInput().readBoolean();

        boolean left = record.getInput().readBoolean();
        boolean right = record.getInput().readBoolean();

        // A flag that was set and is now cleared shows its icon once
        int spriteOffset = -1;
        // Unlike readPlot, the icons here step by 13 * scale and the crop is 9 * scale wide and 13
        // * scale tall. A right-flag clear again overrides a left one.
        if(!left && readout.flags[0]) {
            spriteOffset = 0;
        }
        if(!right && readout.flags[1]) {
            spriteOffset = 13 * Layout.scale;
        }

        if(spriteOffset >= 0) {
            main.MessageStatusTwo.showFloatingAmount(0, readout.x, readout.y - readout.offsetY, -1, MathUtil3.crop(0, spriteOffset, 9 * Layout.scale, 13 * Layout.scale, GameCanvas.iBSprite.image), -1);
        }

        // The flags are stored only after the comparison above, which needs their previous values.
        readout.flags[0] = left;
        readout.flags[1] = right;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wd");
    }

    /**
     * Drops the shared handler so that the next install builds a new one.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class MessageHandler extends HandlerBase implements PacketHandler {
    private static MessageHandler instance;

    static {
        CalraRel.classLoaded("wd");
    }

    public static void install() {
        if(instance == null) {
            instance = new MessageHandler();
        }
        MessageListener.getInstance().handler = instance;
    }

    public final void handle(StreamPacket packet) {
        try {
            int packetType = packet.type;

            switch(packetType) {
                case 55: {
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
                    int dummy = packet.getInput().readInt();
                    byte posX = packet.getInput().readByte();
                    byte posY = packet.getInput().readByte();

                    FarmScreen farm = FarmScreen.getInstance();
                    farm.onCropReady((int)posX, (int)posY);
                    break;
                }

                case 51: {
                    byte count = packet.getInput().readByte();
                    short[] layers = new short[count];
                    short[] tiles = new short[count];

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
                    int blockLength = packet.getInput().readUnsignedShort();
                    byte[] blockBuffer = new byte[blockLength];

                    for(int i = 0; i < blockLength; i++) {
                        blockBuffer[i] = packet.getInput().readByte();
                    }

                    BuildingTable.applyBlock(tileX, tileY, blockBuffer);
                    break;
                }

                case 60: {
                    byte crops = packet.getInput().readByte();
                    Vector cropList = new Vector();
                    Vector productList = new Vector();
                    for(int cId = 0; cId < crops; cId++) {
                        UnitRef cropUnit = new UnitRef();
                        cropUnit.id = packet.getInput().readByte();
                        cropUnit.amount = packet.getInput().readShort();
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
                        buyInfo.amount = packet.getInput().readShort();
                        buyList.addElement(buyInfo);
                    }

                    int walletNow = packet.getInput().readInt();
                    main.game.hero.stats[1] = walletNow;

                    main.game.hero.dirX = packet.getInput().readByte();
                    main.game.hero.dirY = packet.getInput().readByte();

                    byte bCount = packet.getInput().readByte();
                    Vector bList = new Vector();
                    for(int bId = 0; bId < bCount; bId++) {
                        UnitRef block1 = new UnitRef();
                        block1.id = packet.getInput().readShort();
                        block1.amount = packet.getInput().readShort();
                        bList.addElement(block1);
                    }

                    byte eCode = packet.getInput().readByte();
                    Vector eList = new Vector();
                    for(int eId = 0; eId < eCode; eId++) {
                        UnitRef block2 = new UnitRef();
                        block2.id = packet.getInput().readShort();
                        block2.amount = packet.getInput().readShort();
                        eList.addElement(block2);
                    }

                    FarmScreen.getInstance();
                    FarmScreen.loadState(cropList, buyList, bList, eList);
                    if(BuildingTable.state == 0 && isActionBlocked() && GlobalState.state != 25) {
                        BuildingTable.resetTable();
                        GameClient.getInstance().sendLocation(25, 0);
                        FarmScreen.loadSprites();
                    }
                    break;
                }

                case 61: {
                    int target = packet.getInput().readInt();
                    Vector spawns = new Vector();
                    Vector spawnUnits = new Vector();
                    if(target != -1) {
                        byte hwCount = packet.getInput().readByte();
                        for(int hwId = 0; hwId < hwCount; hwId++) {
                            Building block3 = new Building();
                            block3.type = packet.getInput().readByte();
                            if(block3.type == -1) {
                                spawns.addElement(block3);
                            } else {
                                readBar(block3, packet);
                                spawns.addElement(block3);
                            }
                        }

                        byte bktCount = packet.getInput().readByte();
                        if(GlobalState.state != 24) {
                            // Reset any existing objects
                            Crop.count = 0;
                            HeroUnit.count = 0;
                            SpawnEntity.instanceCount = 0;
                            FarmScreen.visitors.removeAllElements();
                        }

                        for(int bktId = 0; bktId < bktCount; bktId++) {
                            Actor farmedUnit2 = null;
                            byte bktType = packet.getInput().readByte();
                            int existBuckets = FarmScreen.visitors.size();
                            // Reuse the existing visitors when the count matches
                            if(GlobalState.state == 24 && existBuckets != 0 && existBuckets == bktCount) {
                                FarmScreen.findVisitor(bktId);
                                farmedUnit2 = (Actor)FarmScreen.visitors.elementAt(bktId);
                            } else {
                                CharacterData infoTable = BuildingTable.findCharacter(bktType);
                                if(bktType != -1) {
                                    switch(infoTable.slot) {
                                        case 1:
                                            farmedUnit2 = new SpawnEntity(bktId, bktType, (byte)0);
                                            break;
                                        case 2:
                                            farmedUnit2 = new Crop(bktId, bktType);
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

                            if(bktType != -1 && farmedUnit2 != null) {
                                farmedUnit2.type = bktType;
                                readUnit(farmedUnit2, packet);
                                spawnUnits.addElement(farmedUnit2);
                            }
                        }
                    }

                    byte tilePosX = packet.getInput().readByte();
                    byte tilePosY = packet.getInput().readByte();

                    FarmScreen loader = FarmScreen.getInstance();
                    loader.enterLand(target, spawns, spawnUnits, tilePosX, tilePosY);
                    break;
                }

                case 62: {
                    UnitRef receipt = new UnitRef();
                    receipt.id = packet.getInput().readShort();
                    receipt.amount = packet.getInput().readByte();
                    int receiveTime = packet.getInput().readInt();

                    byte comeFromBuy = packet.getInput().readByte();

                    FarmScreen bench = FarmScreen.getInstance();
                    bench.addItem(receipt, receiveTime, comeFromBuy);
                    break;
                }

                case 63: {
                    int notifyTime = packet.getInput().readInt();
                    int notifyColorKey = packet.getInput().readInt();
                    short slotReference = packet.getInput().readShort();

                    FarmScreen boxInfo = FarmScreen.getInstance();
                    boxInfo.finishSale(notifyTime, notifyColorKey, slotReference);
                    break;
                }

                case 65:
                    byte farmType = packet.getInput().readByte();
                    short itemId = packet.getInput().readShort();

                    SpriteEntry farmEntry = FarmScreen.findTypeById(itemId);
                    if(farmEntry != null) {
                        UnitRef farmExisting = UnitRef.findById(FarmScreen.storage, itemId);
                        if(farmExisting != null) {
                            farmExisting.amount--;
                            if(farmExisting.amount <= 0) {
                                FarmScreen.storage.removeElement(farmExisting);
                            }
                        }
                    }
                    break;

                case 66: {
                    byte rewardTypeId = packet.getInput().readByte();
                    short sampleValue = packet.getInput().readShort();

                    FarmScreen.getInstance();
                    FarmScreen.collectReward(rewardTypeId, sampleValue);
                    break;
                }

                case 67: {
                    FarmScreen gameForm = FarmScreen.getInstance();
                    int sessionCloseValue = packet.getInput().readInt();
                    gameForm.askLeave();
                    break;
                }

                case 69: {
                    String gettingReadTime = packet.getInput().readUTF();
                    FarmScreen.getInstance().showMessage(gettingReadTime);
                    break;
                }

                case 70: {
                    int stat = packet.getInput().readInt();
                    int readType = packet.getInput().readInt();
                    byte tailPacket = packet.getInput().readByte();
                    String expandedMessage = packet.getInput().readUTF();

                    FarmScreen.getInstance();
                    FarmScreen.showMessageFor(stat, readType, tailPacket, expandedMessage);
                    break;
                }

                case 71: {
                    UnitRef tmpUnit = new UnitRef();
                    tmpUnit.id = packet.getInput().readByte();
                    int statistic = packet.getInput().readInt();
                    byte numberOfItem = packet.getInput().readByte();

                    FarmScreen.getInstance();
                    FarmScreen.addItem(tmpUnit, statistic, numberOfItem);
                    break;
                }

                case 72: {
                    byte confirmKey = packet.getInput().readByte();
                    String popupMessage = packet.getInput().readUTF();

                    FarmScreen.getInstance().showConfirm(confirmKey, popupMessage);
                    break;
                }

                case 73: {
                    int sellTime = packet.getInput().readInt();
                    byte steamWon = packet.getInput().readByte();
                    int productPrice = packet.getInput().readInt();

                    FarmScreen.getInstance();
                    FarmScreen.sellVisitorGood(steamWon, productPrice);
                    break;
                }

                case 74: {
                    byte rewardTypeId = packet.getInput().readByte();
                    short rewardAmount = packet.getInput().readShort();

                    FarmScreen.getInstance();
                    FarmScreen.collectGood(rewardTypeId, rewardAmount);
                    break;
                }

                case 75: {
                    int stat1 = packet.getInput().readInt();
                    int stat2 = packet.getInput().readInt();

                    main.game.hero.setDirection(stat1);
                    main.game.hero.stats[1] = stat2;
                    String dialog = packet.getInput().readUTF();

                    main.view.showText(dialog);
                    break;
                }

                case 76:
                    MessageListener.handleRequest(packet);
                    break;

                case 77:
                    MessageListener.handleReply(packet);
                    break;

                case 78: {
                    if(isActionBlocked()) {
                        return;
                    }
                    byte buildingTypeId = packet.getInput().readByte();
                    Building farmBuilding = (Building)FarmScreen.buildings.elementAt(buildingTypeId);
                    farmBuilding.type = packet.getInput().readByte();
                    readBar(farmBuilding, packet);

                    FarmScreen pull = FarmScreen.getInstance();
                    pull.refreshBuilding(buildingTypeId);
                    break;
                }

                case 79: {
                    if(isActionBlocked()) {
                        return;
                    }
                    byte productTypeId = packet.getInput().readByte();
                    byte summonerType = packet.getInput().readByte();

                    if(summonerType == (byte)-1) {
                        break;
                    }
                    Actor spawningUnit = FarmScreen.findVisitor(productTypeId);
                    spawningUnit.type = summonerType;
                    readUnit(spawningUnit, packet);

                    FarmScreen.getInstance();
                    FarmScreen.refreshVisitors();
                    break;
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private static boolean isActionBlocked() {
        return GlobalState.state != 24 && GlobalState.state != 53;
    }

    private static void readBar(Building readout, StreamPacket record) throws IOException {
        short newTime = record.getInput().readShort();
        FarmScreen.showGainText(readout.remainingTime, newTime, readout, null);
        readout.remainingTime = newTime;
        readout.startTime = readout.remainingTime * 60;

        byte newProgress = record.getInput().readByte();
        FarmScreen.showGainText(readout.buildProgress, newProgress, readout, null);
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
        if(!right && readout.hasRight) {
            spriteOffset = 9 * Metrics.scale;
        }
        readout.hasRight = right;

        if(spriteOffset >= 0) {
            main.view.drawSprite(0, readout.tileX * GlobalState.cellSize + 11, readout.tileY * GlobalState.cellSize, -1, MathUtil3.crop(0, spriteOffset, 13 * Metrics.scale, 9 * Metrics.scale, FarmScreen.buildingStatusSprite.kind), -1);
        }
    }

    private static void readUnit(Actor readout, StreamPacket record) throws IOException {
        int newValue = record.getInput().readInt();
        readout.value = newValue;

        byte newLevel = record.getInput().readByte();
        FarmScreen.showGainText(readout.level, newLevel, null, readout);
        readout.level = newLevel;

        byte newRequire = record.getInput().readByte();
        readout.stock = record.getInput().readByte();

        readout.sold = record.getInput().readBoolean();

        boolean left = record.getInput().readBoolean();
        boolean right = record.getInput().readBoolean();

        // A flag that was set and is now cleared shows its icon once
        int spriteOffset = -1;
        if(!left && readout.flags[0]) {
            spriteOffset = 0;
        }
        if(!right && readout.flags[1]) {
            spriteOffset = 13 * Metrics.scale;
        }

        if(spriteOffset >= 0) {
            main.view.drawSprite(0, readout.x, readout.y - readout.offsetY, -1, MathUtil3.crop(0, spriteOffset, 9 * Metrics.scale, 13 * Metrics.scale, FarmScreen.unitStatusSprite.kind), -1);
        }

        readout.flags[0] = left;
        readout.flags[1] = right;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wd");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

import main.MessageStatusTwo;
import main.MidletRef;

public final class AvatarMapScreen extends BaseScreen implements TextCallback {
    public static AvatarMapScreen instance;
    public static AvatarMapScreen getInstance() {
        if (instance == null) instance = new AvatarMapScreen();
        return instance;
    }
    /** Highlighted tile layer: 0 = tiles at or above the walkable threshold, 1 = tiles below it, -1 = none */
    private int layer = -1;
    /** Hand cursor image drawn over the current editing position */
    private Image handCursor;
    /** Column index of the most recently placed tile */
    private int lastPlacedX = -1;
    /** Row index of the most recently placed tile */
    private int lastPlacedY = -1;
    /** Vertical bob offset of the hand cursor */
    private int cursorFrame = 0;
    /** Right soft key while editing */
    private MenuItem2 secondaryMenu;
    /** Left soft key while editing */
    private MenuItem2 primaryMenu;
    /** Center soft key outside editing */
    MenuItem2 idleMenu;
    /** Outline colors: 0 for highlighted cells, 1 for the cursor cell */
    private int[] colors = { 0x19C407, 0xE0FA01 };
    /** Tile choices indexed by tile id, each with a label and a value range */
    private StatusEntry[] portals;
    /** Backup of level cell data before editing; restored when the save is rolled back */
    short[] savedTiles;
    /** Index of the selected tile or record (-1 if none) */
    private int selectedTile = -1;
    /** Whether the player is currently positioning a new level image */
    private boolean placing = false;
    /** Level images placed by the player in the current level */
    private Vector placedItems;
    /** Id of the map being shown */
    private byte mapId = -1;
    /** Index of the existing level image selected for move/delete (-1 if none) */
    private int selectedItem = -1;
    /** Owner id of the shown map */
    private int ownerId;
    /** Cursor cell column and row */
    private int tileX, tileY;
    /** Cell offset stored by the placement actions */
    private Point2 pendingSpawn;
    /** Spawn position for the current player location */
    private Point2 spawnTile;
    /** Tile ids below this value are walkable */
    private static short walkableThreshold;
    /** Whether the player is in edit mode */
    private boolean active = false;
    /** Tile sheet loaded from or saved to the record store */
    private TileMap tileMap;

    private Vector inventory, storage;

    private byte storageSort;

    private int storagePage;

    static {
        CalraRel.classLoaded("yi");
        walkableThreshold = 0;
    }

    public AvatarMapScreen() {
        primaryMenu = new MenuItem2(Strings.refreshLabel, new RefreshAction(this));
        secondaryMenu = new MenuItem2(Strings.resetLabel, new ResetGameAction(this));
        idleMenu = new MenuItem2(Strings.closeLabel, new CloseAction(this));
        middleCommand = idleMenu;
        leftCommand = Session.getInstance().mainMenu;
        ImageLoader2.open(Strings.mapImageGroup);
        handCursor = ImageLoader2.loadImage("hand");
        ImageLoader2.close();
    }

    private void moveHeroToSpawn() {
        GlobalState.addCreature(MidletRef.hero);
        MidletRef.hero.x = spawnTile.x;
        MidletRef.hero.y = spawnTile.y;
        MidletRef.hero.moveState = 0;
        ScrollCamera.getInstance().centerOn(spawnTile.x * Layout.scale, spawnTile.y * Layout.scale);
    }

    protected final void showMainMenu() {
        Vector s = new Vector();
        if (ownerId == MidletRef.hero.ownerId) {
            s.addElement(new MenuItem2(Strings.storeLabel, new OpenStoreAction(this)));
            s.addElement(new MenuItem2(Strings.executeLabel, new ExecuteAction(this)));
            // Count components in state 0
            int c = 0;
            for (int i = 0; i < GlobalState.components.size(); i++) {
                Component e;
                if ((e = (Component) GlobalState.components.elementAt(i)).state == 0) {
                    c++;
                }
            }
            // Only offered when more than one component is in state 0
            if (c > 1) {
                s.addElement(new MenuItem2(Strings.clearLabel, new ClearAction(this)));
            }
            s.addElement(new MenuItem2(Strings.confirmExitLabel, new ConfirmExitAction(this)));
        }
        s.addElement(new MenuItem2(Strings.exitLabel, new ExitAction(this)));
        MessageStatusTwo.menuPanel.showList(s, 0);
    }

    /** Build the in-map editing menu */
    protected final void showEditMenu() {
        Vector s = new Vector();
        s.addElement(new MenuItem2(Strings.toggleEditLabel, new ToggleEditAction(this)));
        s.addElement(new MenuItem2(Strings.editItemLabel, new EditItemAction(this)));
        if (placedItems.size() > 0) {
            s.addElement(new MenuItem2(Strings.clearAllLabel, new ClearAllAction(this)));
        }
        MessageStatusTwo.menuPanel.showList(s, 2);
    }

    private void syncCursorToHero() {
        PacketHandler2.register();
        tileX = MidletRef.hero.x / 24;
        tileY = MidletRef.hero.y / 24;
        GlobalState.focusHero(MidletRef.hero);
    }

    /** Menu for the placed item under the cursor */
    protected final void showItemMenu() {
        // Locate the level image at the current editing position
        int i = -1;
        for (int j = 0; j < placedItems.size(); j++) {
            PlacedItem ii = (PlacedItem) placedItems.elementAt(j);
            if (ii.x / 24 == tileX && ii.y / 24 == tileY) {
                i = j;
                break;
            }
        }
        if (i == -1) {
            MessageStatusTwo.showMessage(Strings.noItemHereMessage);
            return;
        }
        PlacedItem ii = (PlacedItem) placedItems.elementAt(i);
        Vector s = new Vector();
        s.addElement(new MenuItem2(Strings.useItemLabel, new UseItemAction(this, i, ii)));
        s.addElement(new MenuItem2(Strings.pickUpLabel, new PickUpAction(this, ii)));
        s.addElement(new MenuItem2(Strings.inspectLabel, new InspectItemAction(this, ii)));
        MessageStatusTwo.menuPanel.showList(s, 2);
        // Place the menu just above the cursor cell, kept on screen
        ScrollableListView m = MessageStatusTwo.menuPanel;
        int x = tileX * 24 - ScrollCamera.getInstance().scrollX - MessageStatusTwo.menuPanel.width / 2 + 12;
        int y = tileY * 24 - ScrollCamera.getInstance().scrollY - MessageStatusTwo.menuPanel.height - 12;
        m.x = x;
        m.y = y;
        if (m.x < 0) m.x = 0;
        if (m.y < 0) m.y = 0;
    }

    /** Visit others menu */
    protected final void showOthersMenu() {
        Vector s = new Vector();
        for (int i = 0; i < GlobalState.components.size(); i++) {
            Mover h;
            if ((h = (Mover) GlobalState.components.elementAt(i)).state == 0 && h.ownerId != MidletRef.hero.ownerId) {
                s.addElement(new MenuItem2(h.name, new VisitAction(this, h)));
            }
        }
        MessageStatusTwo.menuPanel.showList(s, 0);
    }

    public static void refreshMapView() {
        Session.getInstance().hud.resumeTask.run();
    }

    protected final void exitScreen() {
        if (portals == null) {
            PacketHandler2.register();
            // No tile choices yet: send request -43
            PacketWriter3 bos = SceneManager.getInstance();
            bos.beginStream((byte) -43);
            bos.flush();
            MessageStatusTwo.hideDialog();
        }
    }

    private void enterEditMode() {
        syncCursorToHero();
        // Backup tiles before editing
        if (savedTiles == null) {
            savedTiles = new short[GlobalState.tiles.length];
            for (int i = 0; i < GlobalState.tiles.length; i++) savedTiles[i] = GlobalState.tiles[i];
        }
        placing = false;
        leftCommand = primaryMenu;
        rightCommand = secondaryMenu;
        middleCommand = new MenuItem2(Strings.backLabel, new BackAction(this));
        // Display button grid
        Vector s = new Vector();
        for (int i = 0; i < portals.length; i++) {
            final int f = i;
            if (portals[f].minValue != -1 || portals[f].maxValue != -1) {
                s.addElement(new IconItem(this, portals[f].label + "(" + MessageStatusTwo.formatRange(portals[f].minValue, portals[f].maxValue, true) + ")", new SelectTileAction(this, f), f));
            }
        }
        if (s.size() > 0) {
            MessageStatusTwo.menuPanel.showItems(s, MessageStatusTwo.menuPosition, 27 * Layout.scale, 27 * Layout.scale);
        }
    }

    private void resetState() {
        selectedItem = -1;
        selectedTile = -1;
        placing = false;
        active = false;
        leftCommand = Session.getInstance().mainMenu;
        rightCommand = null;
        middleCommand = idleMenu;
        if (GlobalState.findOwned(MidletRef.hero.ownerId) == null) moveHeroToSpawn();
    }

    /** Returns true (after showing a message) when the record cannot be placed at the cursor */
    private boolean canPlace(RecordData2 i) {
        // Other kinds: every covered cell must be walkable (80)
        if (i.kind != 2) {
            if (GlobalState.walkFlags[tileY * GlobalState.mapWidth + tileX] != GlobalState.FLOOR) {
                MessageStatusTwo.showMessage(Strings.cannotPlaceMessage);
                return true;
            }
            for (int j = 0; j < i.entries.size(); j++) {
                Point2 u = (Point2) i.entries.elementAt(j);
                if (GlobalState.walkFlags[(tileY + u.y) * GlobalState.mapWidth + (tileX + u.x)] != GlobalState.FLOOR) {
                    MessageStatusTwo.showMessage(Strings.cannotPlaceMessage);
                    return true;
                }
            }
        }
        // Kind 2
        else {
            String s = "";
            // Deny the same item twice on one cell
            for (int j = 0; j < placedItems.size(); j++) {
                PlacedItem ii = (PlacedItem) placedItems.elementAt(j);
                if (j != selectedItem && ii.itemId == i.frameX && tileX == ii.x / 24 && tileY == ii.y / 24) {
                    s = Strings.alreadyPlacedMessage;
                    break;
                }
            }
            if (!s.equals("")) {
                MessageStatusTwo.showMessage(s);
                return true;
            }
            if (i.kind == 2) {
                // Needs a wall tile above and a walkable tile at the cursor
                int j = (tileY - 1) * GlobalState.mapWidth + tileX;
                if (GlobalState.tiles[j] < walkableThreshold || GlobalState.tiles[tileY * GlobalState.mapWidth + tileX] >= walkableThreshold) {
                    MessageStatusTwo.showMessage(Strings.needsWallAboveMessage);
                    return true;
                }
            }
        }
        return false;
    }

    /** Add a level image and apply its floor offset */
    public final void addItem(PlacedItem ii) {
        if (isCovered(ii)) ii.y++;
        placedItems.addElement(ii);
        GlobalState.items.addElement(ii);
        applyFootprint(ii);
        GlobalState.refreshItems(GlobalState.items);
    }

    /** Place the selected level tile onto the map */
    protected final void placeTile() {
        if (selectedTile == -1) return;
        int j = tileY * GlobalState.mapWidth + tileX;
        // No value range for the current tile: cannot place
        if (GlobalState.tiles[j] < 0 || portals[GlobalState.tiles[j]].maxValue == -1 && portals[GlobalState.tiles[j]].minValue == -1) {
            MessageStatusTwo.showMessage(Strings.cannotPlaceMessage);
            return;
        }
        // Mismatched tile type: cannot place
        if (selectedTile < walkableThreshold && GlobalState.tiles[j] >= walkableThreshold || selectedTile >= walkableThreshold && GlobalState.tiles[j] < walkableThreshold) {
            MessageStatusTwo.showMessage(Strings.cannotPlaceMessage);
            return;
        }
        lastPlacedX = tileX;
        lastPlacedY = tileY;
        GlobalState.tiles[tileY * GlobalState.mapWidth + tileX] = (short) selectedTile;
    }

    /** Handle keyboard input for the current in-game mode */
    public final void handleInput() {
        super.handleInput();
        // Ignore movement input when not in edit mode
        if (!active) {
            MessageStatusTwo.map.update();
            MidletRef.hero.stop();
            return;
        }
        // Movement events
        boolean m = false;
        if (MessageStatusTwo.isKeyPressed(2)) {
            if (!isFreeTile(tileX, tileY - 1)) tileY--;
            if (tileY < 0) tileY = 0;
            m = true;
        } else if (MessageStatusTwo.isKeyPressed(4)) {
            if (!isFreeTile(tileX - 1, tileY)) tileX--;
            if (tileX < 0) tileX = 0;
            m = true;
            MidletRef.hero.mode = Mover.idleMode;
        } else if (MessageStatusTwo.isKeyPressed(6)) {
            if (!isFreeTile(tileX + 1, tileY)) tileX++;
            if (tileX >= GlobalState.mapWidth) tileX = GlobalState.mapWidth - 1;
            m = true;
            MidletRef.hero.mode = 0;
        } else if (MessageStatusTwo.isKeyPressed(8)) {
            if (!isFreeTile(tileX, tileY + 1)) tileY++;
            if (tileY >= GlobalState.mapHeight) tileY = GlobalState.mapHeight - 1;
            m = true;
        }
        if (MessageStatusTwo.tapPending) {
            int tx = (ScrollCamera.getInstance().scrollX + MessageStatusTwo.pointerX) / (GlobalState.tileSize * Layout.scale);
            int ty = (ScrollCamera.getInstance().scrollY + MessageStatusTwo.pointerY) / (GlobalState.tileSize * Layout.scale);
            // Tapping the cursor cell again triggers the left soft key
            if (tx == tileX && ty == tileY && leftCommand != null) leftCommand.action.run();
            tileX = tx;
            tileY = ty;
            m = true;
            MessageStatusTwo.tapPending = false;
        }
        if (m) {
            // Move character
            MidletRef.hero.x = tileX * 24 + 12;
            MidletRef.hero.y = tileY * 24 + 12;
            // Move the selected level image along
            if (selectedItem != -1 && placedItems.size() > 0) {
                PlacedItem ii = (PlacedItem) placedItems.elementAt(selectedItem);
                ii.x = tileX * 24;
                ii.y = tileY * 24;
                GlobalState.refreshItems(GlobalState.items);
            }
        }
    }

    /** True for empty cells (-1 or the sheet's empty frame); the cursor does not move onto them */
    private static boolean isFreeTile(int tx, int ty) {
        // Cells off the map count as empty
        if (tx < 0 || ty < 0 || tx >= GlobalState.mapWidth || ty >= GlobalState.mapHeight) return true;
        if (GlobalState.tiles[ty * GlobalState.mapWidth + tx] != GlobalState.tileSheet.frameCount - 2 && GlobalState.tiles[ty * GlobalState.mapWidth + tx] != -1) return false;
        return true;
    }

    public final void update() {
        Session.getInstance().update();
        if (!active && !placing && rightCommand == null && Session.getInstance().queuedMenu != null) rightCommand = GlobalState.hudMenu;
    }

    public final void paintOverlay(Graphics g) {
        paintExtra(g);
        super.paintOverlay(g);
    }

    public final void paintExtra(Graphics g) {
        // Draw background tiles beneath entities
        MessageStatusTwo.map.paintBack(g);
        // Highlight the cells the current selection may use
        if (active && !MessageStatusTwo.menuPanel.showing) {
            Graphics g2 = g;
            AvatarMapScreen w = this;
            // Tile editing
            if (!w.placing && w.selectedItem == -1) {
                if (w.selectedTile != -1) {
                    for (int i = 0; i < GlobalState.walkFlags.length; i++) {
                        if (w.layer == 0 && GlobalState.tiles[i] >= walkableThreshold && GlobalState.tiles[i] < w.portals.length && (w.portals[GlobalState.tiles[i]].maxValue != -1 || w.portals[GlobalState.tiles[i]].minValue != -1)
                                || w.layer == 1 && GlobalState.tiles[i] < walkableThreshold) {
                            w.drawCell(g2, 2 + (i % GlobalState.mapWidth) * 24, 2 + (i / GlobalState.mapWidth) * 24, 0, 20);
                        }
                    }
                    // Selected tile at the cursor
                    GlobalState.tileSheet.drawFrame(w.selectedTile, w.tileX * 24 * Layout.scale, w.tileY * 24 * Layout.scale, 0, 0, g2);
                }
            }
            // Level images
            else {
                if (w.selectedTile != -1) {
                    RecordData2 i = (RecordData2) Assets.records.elementAt(w.selectedTile);
                    // Kind 2: walkable cells with a wall tile above
                    if (i.kind == 2) {
                        for (int j = 0; j < GlobalState.tiles.length; j++) {
                            if (j >= GlobalState.mapWidth && GlobalState.tiles[j] < walkableThreshold && (GlobalState.tiles[j - GlobalState.mapWidth] >= walkableThreshold)) w.drawCell(g2, 2 + (j % GlobalState.mapWidth) * 24, 2 + (j / GlobalState.mapWidth) * 24, 0, 20);
                        }
                    } else {
                        // Free walkable cells other than the cursor cell
                        for (int j = 0; j < GlobalState.walkFlags.length; j++) {
                            if (GlobalState.walkFlags[j] == GlobalState.FLOOR && (j % GlobalState.mapWidth != w.tileX || j / GlobalState.mapWidth != w.tileY)) w.drawCell(g2, 2 + (j % GlobalState.mapWidth) * 24, 2 + (j / GlobalState.mapWidth) * 24, 0, 20);
                        }
                    }
                }
            }
            // Outline the cursor cell
            w.drawCell(g2, w.tileX * 24, w.tileY * 24, 1, 24);
        }
        MessageStatusTwo.map.paintFront(g);
        if (active) {
            // While placing an item, draw it at the hover cell
            if (placing && selectedTile != -1) {
                RecordData2 ii = (RecordData2) Assets.records.elementAt(selectedTile);
                Assets.drawSprite(g, ii.frameY, (tileX * 24 + ii.offsetX) * Layout.scale, (tileY * 24 + ii.offsetY) * Layout.scale, 0);
            }
            // Render the hand cursor image
            if (!MessageStatusTwo.menuPanel.showing) {
                g.drawImage(handCursor, (tileX * 24 + 12) * Layout.scale, (tileY * 24 + cursorFrame) * Layout.scale, 33);
            }
            // Label and range of the selected tile
            if (layer != -1) {
                MessageStatusTwo.font.drawString(g, portals[selectedTile].label + "(" + MessageStatusTwo.formatRange(portals[selectedTile].minValue, portals[selectedTile].maxValue, true) + ")", (tileX * 24 + 12) * Layout.scale, (tileY * 24 - 40) * Layout.scale, 2);
            }
            // Cursor bob animation
            cursorFrame++;
            if (cursorFrame > 5) cursorFrame = 0;
        }
        MessageStatusTwo.resetGraphics(g);
        GlobalState.paintTiles(g);
    }

    /** Outline a cell of size s in highlight color t */
    private void drawCell(Graphics g, int x, int y, int t, int s) {
        g.setColor(colors[t]);
        g.drawRect(x * Layout.scale, y * Layout.scale, (s - 1) * Layout.scale, (s - 1) * Layout.scale);
    }

    /** Initialize the world module for a new level */
    public final void loadMap(byte tc, int od, short[] td, byte ww, Vector seq, Vector io) {
        mapId = tc;
        ownerId = od;
        placedItems = seq;
        GlobalState.mapWidth = ww;
        GlobalState.mapHeight = (short) (td.length / ww);
        GlobalState.tiles = td;
        MessageStatusTwo.map.setMap(68 + mapId);
        GlobalState.focusIndex = -1;
        // First x and count of the bottom-row entrance tiles
        int xx = -1;
        int tw = 0;
        for (int i = 0; i < ww; i++) {
            // Translate level cells into walk flags
            for (int j = 0; j < GlobalState.mapHeight; j++) {
                if (GlobalState.tiles[j * ww + i] < walkableThreshold) {
                    GlobalState.walkFlags[j * ww + i] = GlobalState.FLOOR;
                } else {
                    GlobalState.walkFlags[j * ww + i] = GlobalState.WALL;
                }
            }
            // Bottom-row cells using the last row of the sheet mark the entrance
            if (GlobalState.tiles[(GlobalState.mapHeight - 1) * ww + i] == tileMap.image.getHeight() / (24 * Layout.scale) - 1) {
                // Reuse the tile of the row above
                GlobalState.tiles[(GlobalState.mapHeight - 1) * ww + i] = GlobalState.tiles[(GlobalState.mapHeight - 2) * ww + i];
                GlobalState.walkFlags[(GlobalState.mapHeight - 1) * ww + i] = GlobalState.ENTRANCE;
                tw++;
                if (xx == -1) xx = i * 24;
            }
        }
        // Spawn centred over the entrance tiles
        spawnTile = new Point2(xx + tw * 24 / 2, GlobalState.mapHeight * 24 - 30);
        MidletRef.hero.x = spawnTile.x;
        MidletRef.hero.y = spawnTile.y;
        Enemy e = GlobalState.findEnemy(MidletRef.hero.ownerId);
        if (e != null) {
            e.setTarget(MidletRef.hero.x, MidletRef.hero.y);
            e.startIdle();
        }
        ScrollCamera.getInstance().updateBounds(70 + mapId);
        // Tile set
        GlobalState.tileSheet = new SpriteSheet4(tileMap.image, 24 * Layout.scale, 24 * Layout.scale);
        // Register the other creatures
        for (int i = 0; i < io.size(); i++) {
            Creature ch = (Creature) io.elementAt(i);
            ch.targetX = ch.x;
            ch.targetY = ch.y;
            if (ch.ownerId != MidletRef.hero.ownerId) GlobalState.addCreature(ch);
        }
        // Give unplaced level images a position
        int xx2 = 0;
        int yy2 = 0;
        for (int i = 0; i < placedItems.size(); i++) {
            PlacedItem ii = (PlacedItem) placedItems.elementAt(i);
            if (ii.x == 0 && ii.y == 0) {
                byte b = 0;
                for (int j = 0; j < GlobalState.tiles.length; j++) {
                    if (GlobalState.walkFlags[j] != GlobalState.FLOOR) continue;
                    // Place item in the first walkable cell
                    ii.x = ((j % GlobalState.mapWidth) * 24);
                    ii.y = ((j / GlobalState.mapWidth) * 24);
                    // Remember the cell for items that find no room
                    xx2 = ii.x;
                    yy2 = ii.y;
                    b = 1;
                    applyFootprint(ii);
                    SceneManager.getInstance().sendBulk(ii.itemId, 0, 0, ii.x / 24, ii.y / 24, ii.variant);
                    break;
                }
                // No walkable cell left: reuse the last found position
                if (b == 0) {
                    ii.x = xx2;
                    ii.y = yy2;
                    SceneManager.getInstance().sendBulk(ii.itemId, 0, 0, ii.x / 24, ii.y / 24, ii.variant);
                }
            }
            if (isCovered(ii)) {
                ii.y++;
            }
        }
        GlobalState.reloadMap();
        for (int i = 0; i < placedItems.size(); i++) {
            PlacedItem ii = (PlacedItem) placedItems.elementAt(i);
            GlobalState.items.addElement(ii);
            applyFootprint(ii);
        }
        GlobalState.refreshItems(GlobalState.items);
        enterFullScreen();
        MessageStatusTwo.refresh();
    }

    private static boolean isCovered(PlacedItem ii) {
        if (Assets.record(ii.itemId).kind != 2) {
            // Tile above the level image
            int j = (ii.y / 24 - 1) * GlobalState.mapWidth + ii.x / 24;
            // Covered when the cell above is a wall and the item's cell is walkable
            if (GlobalState.tiles[j] >= walkableThreshold && GlobalState.tiles[ii.y / 24 * GlobalState.mapWidth + ii.x / 24] < walkableThreshold) {
                return true;
            }
        }
        return false;
    }

    /** Load the tile set */
    private TileMap loadTileMap() {
        DataInputStream dis;
        if ((dis = Assets.openStream("avatarTileMap")) == null) return null;
        tileMap = new TileMap();
        try {
            // Read the tile set identifier
            tileMap.id = dis.readShort();
            // Read the walkable threshold
            walkableThreshold = dis.readShort();
            byte[] data = new byte[dis.available()];
            dis.read(data);
            // Create the editor sheet
            tileMap.image = MathUtil3.createImageFromBytes(data);
            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tileMap;
    }

    /** Save the tile map for the region */
    public final void saveTileMap(byte[] tiles, int threshold) {
        walkableThreshold = (short) threshold;
        tileMap.image = MathUtil3.createImageFromBytes(tiles);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Write tileset ID
            dos.writeShort(tileMap.id);
            // Write threshold
            dos.writeShort(threshold);
            // Write image data
            dos.write(tiles);
            MathUtil3.saveRecord("avatarTileMap", baos.toByteArray());
            dos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Session.pendingId != -1) {
            SceneManager.getInstance().sendTarget(Session.pendingId);
            Session.pendingId = -1;
        }
        else {
            MessageStatusTwo.refresh();
        }
    }

    public final void onResult(short screenIds, String filename) {
        MessageStatusTwo.refresh();
        // Status 0 asks for confirmation
        if (screenIds == 0) {
            Vector s = new Vector();
            s.addElement(new MenuItem2(Strings.yesLabel, new YesAction(this)));
            s.addElement(new MenuItem2(Strings.noLabel, new NoAction(this)));
            MessageStatusTwo.showMenu(filename, s);
            return;
        }
        MessageStatusTwo.showMessage(filename);
        // Rollback
        if (screenIds == 2) {
            // Reset to original map
            GlobalState.tiles = savedTiles;
        }
        savedTiles = null;
        GlobalState.reloadMap();
        MidletRef.hero.x = spawnTile.x;
        MidletRef.hero.y = spawnTile.y;
        leftCommand = Session.getInstance().mainMenu;
        ScrollCamera.getInstance().updateBounds(70 + mapId);
    }

    /** Apply the tile choices and enter edit mode */
    public final void setPortals(StatusEntry[] mg) {
        portals = mg;
        enterEditMode();
        MessageStatusTwo.refresh();
    }

    /** Mark the item's cells walkable again unless another item shares its cell */
    private void clearFootprint(PlacedItem ii) {
        // Count the number of items on the same tile
        int c = 0;
        for (int i = 0; i < placedItems.size(); i++) {
            PlacedItem w = (PlacedItem) placedItems.elementAt(i);
            if (w.x / 24 == ii.x / 24 && w.y / 24 == ii.y / 24) c++;
        }
        if (c == 1) {
            RecordData2 i = Assets.record((int) ii.itemId);
            for (int j = 0; j < i.entries.size(); j++) {
                Point2 u = (Point2) i.entries.elementAt(j);
                GlobalState.walkFlags[(ii.y / 24 + u.y) * GlobalState.mapWidth + (ii.x / 24 + u.x)] = GlobalState.FLOOR;
            }
            return;
        }
    }

    /** Delete the item at the given cell and free its cells */
    public final void removeItem(PlacedItem ii) {
        PlacedItem pi = null;
        for (int i = 0; i < placedItems.size(); i++) {
            PlacedItem w = (PlacedItem) placedItems.elementAt(i);
            if (w.x / 24 == ii.x && w.y / 24 == ii.y && w.itemId == ii.itemId) {
                pi = w;
                break;
            }
        }
        GlobalState.items.removeElement(pi);
        clearFootprint(pi);
        placedItems.removeElement(pi);
        GlobalState.reloadMap();
        MessageStatusTwo.refresh();
    }

    /** Mark the cells covered by an item with its flag (88, or 79/67 by record width) */
    public static void applyFootprint(PlacedItem ii) {
        RecordData2 i = Assets.record((int) ii.itemId);
        int w = GlobalState.WALL;
        if (i.width == 1) w = GlobalState.ITEM; else if (i.width == 2) w = GlobalState.WIDE_ITEM;
        for (int j = 0; j < i.entries.size(); j++) {
            Point2 u = (Point2) i.entries.elementAt(j);
            GlobalState.walkFlags[(ii.y / 24 + u.y) * GlobalState.mapWidth + (ii.x / 24 + u.x)] = (byte) w;
        }
    }

    /** Loads the stored tile sheet; requests a new one and returns false when it is missing or its id differs */
    private boolean resolveTileMap(short id) {
        if (tileMap == null) {
            loadTileMap();
            if (tileMap != null && id == tileMap.id) {
                return true;
            }
            if (tileMap == null) {
                tileMap = new TileMap();
                tileMap.id = id;
            }
            PacketWriter3 writer = SceneManager.getInstance();
            writer.beginStream((byte) -73);
            writer.flush();
            return false;
        }
        return true;
    }

    /** Wait for map command result */
    public final void onSyncResult(int maskUpdateZone, int rectUpdateZone, short cellRefreshZone, Vector ux) {
        if (maskUpdateZone == 0) {
            MidletRef.hero.mapId = (byte) rectUpdateZone;
            Session.getInstance().reset();
            short v = cellRefreshZone;
            if (resolveTileMap(v)) {
                if (Session.pendingId != -1) {
                    SceneManager.getInstance().sendTarget(Session.pendingId);
                    Session.pendingId = -1;
                } else {
                    MessageStatusTwo.renderMode = 1;
                    MessageStatusTwo.refresh();
                }
            } else {
                MessageStatusTwo.renderMode = 1;
            }
        }
        else {
            // Copy the received map ids onto the known creatures
            for (int i = 0; i < ux.size(); i++) {
                Creature ii = (Creature) ux.elementAt(i);
                Creature h = MenuOwner.findById(ii.ownerId);
                if (ii != null && h != null) {
                    h.mapId = ii.mapId;
                }
            }
            MessageStatusTwo.refresh();
            showOwnedItems();
        }
    }

    public final void onCommand(int a) {
        ChatInputScreen.getInstance().open(a, this);
        super.onCommand(a);
    }

    public final void accept(String s) {
        if (s.trim().equals("")) return;
        PacketSender5.getInstance().sendText(s);
    }

    /** Show the owned creatures on the current map */
    public final void showOwnedItems() {
        if (MenuOwner.owned == null) {
            MessageStatusTwo.hideDialog();
            PacketSender.getInstance().sendLogout();
            MenuOwner.state = 2;
            return;
        }
        else if (MenuOwner.pending) {
            MenuOwner.pending = false;
            MessageStatusTwo.hideDialog();
            SceneManager.getInstance().sendValue(1);
            return;
        }
        // Collect the owned creatures on the current map
        Vector w = new Vector();
        for (int i = 0; i < MenuOwner.owned.size(); i++) {
            Creature ii = (Creature) MenuOwner.owned.elementAt(i);
            if (ii.mapId == mapId) w.addElement(ii);
        }
        if (w.size() == 0) {
            if (MessageStatusTwo.currentScreen == MenuOwner.getInstance()) MenuOwner.getInstance().panel.close();
            MessageStatusTwo.showMessage(Strings.noOwnedHereMessage);
        }
        else {
            MenuOwner.getInstance().open();
            MenuOwner.filtered = w;
            MenuOwner.getInstance().show();
            MenuOwner.getInstance().leftCommand = new MenuItem2(Strings.backLabel, new ReturnAction(this));
        }
    }

    /** Show item menu */
    public final void showMapMenu(int shouldClearIds) {
        mapId = (byte) shouldClearIds;
        // Hero is on another map
        if (MidletRef.hero.mapId != shouldClearIds && MidletRef.hero.mapId != -1) {
            showOwnedItems();
        }
        else {
            Vector s = new Vector();
            s.addElement(new MenuItem2(Strings.replaceItemLabel, new ReplaceItemAction(this)));
            s.addElement(new MenuItem2(Strings.keepItemLabel, new KeepItemAction(this)));
            MessageStatusTwo.menuPanel.showList(s, 2);
        }
    }

    public final void clearStorage() {
        inventory = null;
        storage = null;
        PacketSender5.getInstance().sendLocation(21, 0);
        // No item left selected
        GlobalState.focusIndex = -1;
    }

    public final void openStorage(Vector storage, Vector inventory, int page, byte sort) {
        this.storage = storage;
        this.inventory = inventory;
        storagePage = page;
        storageSort = sort;
        // Filter items by owner
        Vector storageList = Session.getInstance().filterOwned(storage, MidletRef.hero.ownerId, 3);
        Vector inventoryList = Session.getInstance().filterOwned(inventory, MidletRef.hero.ownerId, 2);
        if (MessageStatusTwo.currentScreen == MenuScreen.instance) return;

        InfoPanel.getInstance().waiting = true;
        InfoPanel.getInstance().setTabs(new String[]{Strings.storageTabTitle, Strings.storeLabel}, new Vector[]{storageList, inventoryList}, null);

        MenuItem2 leftButton = Session.getInstance().buildTabButton(storage, 1, 1);
        MenuItem2 rightButton = new MenuItem2(Strings.closeLabel, new CancelAction(this));

        InfoPanel.getInstance().setTabButton(leftButton, 0);
        InfoPanel.getInstance().setTabButton(rightButton, 1);

        if (MessageStatusTwo.currentScreen != InfoPanel.getInstance()) InfoPanel.getInstance().show();
    }

    public final void showInfo() {
        DialogScreen.getInstance().show(Strings.infoLabel, new SubmitNameAction(this), 2);
    }

    public final void onConfirm(boolean yes, String message) {
        if (!yes) {
            MessageStatusTwo.showMessage(message);
            return;
        }
        int tab = InfoPanel.selectedTab;
        int index = InfoPanel.selectedIndex;
        // Move the selected entry to the other list
        if (tab == 0) {
            InventoryEntry i = (InventoryEntry) storage.elementAt(index);
            inventory.addElement(i);
            storage.removeElement(i);
        } else {
            InventoryEntry i = (InventoryEntry) inventory.elementAt(index);
            storage.addElement(i);
            inventory.removeElement(i);
        }
        refreshStorage();
        MessageStatusTwo.refresh();
    }

    public final void refreshStorage() {
        int tab = InfoPanel.selectedTab;
        int index = InfoPanel.selectedIndex;
        InfoPanel.getInstance().leftCommand.action.run();
        // Reload storage menu (inventory + storage)
        openStorage(storage, inventory, storagePage, storageSort);
        // Restore position and tab
        InfoPanel.selectedTab = tab;
        InfoPanel.getInstance().refreshSelection();
        if (index >= InfoPanel.getInstance().itemLists[tab].size()) index = 0;
        InfoPanel.selectedIndex = index;
        InfoPanel.getInstance().updateCurrentButton();
        MessageStatusTwo.scroller.setCursor(InfoPanel.selectedIndex);
    }

    /** The placed item being moved with the cursor, or null. */
    final PlacedItem movingItem() {
        return selectedItem == -1 ? null : (PlacedItem) placedItems.elementAt(selectedItem);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yi");
        walkableThreshold = 0;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        walkableThreshold = 0;
    }



    /* synthetic */ static void setSelectedTile(AvatarMapScreen screen, int n) {
        screen.selectedTile = n;
    }



    /* synthetic */ static void setLayer(AvatarMapScreen screen, int n) {
        screen.layer = n;
    }



    /* synthetic */ static void setLastPlacedX(AvatarMapScreen screen, int n) {
        screen.lastPlacedX = n;
    }



    /* synthetic */ static void setLastPlacedY(AvatarMapScreen screen, int n) {
        screen.lastPlacedY = n;
    }



    /* synthetic */ static void applyHeroSpawn(AvatarMapScreen screen) {
        screen.moveHeroToSpawn();
    }



    /* synthetic */ static void setActive(AvatarMapScreen screen, boolean bl) {
        screen.active = bl;
    }



    /* synthetic */ static void resetStateStatic(AvatarMapScreen screen) {
        screen.resetState();
    }



    /* synthetic */ static void showMapItemsMenu(AvatarMapScreen screen) {
        Vector vector = new Vector();
        // One entry per label prefix before ':'
        for (int index = 0; index < Assets.records.size(); ++index) {
            RecordData2 recordData;
            int colon;
            if ((recordData = (RecordData2) Assets.records.elementAt(index)).kind == 0 || (colon = recordData.label.indexOf(":")) == -1) continue;
            int found = 0;
            String group = recordData.label.substring(0, colon);
            for (int i = 0; i < vector.size(); ++i) {
                if (!((MenuItem2) vector.elementAt(i)).label.equals(group)) continue;
                found = 1;
            }
            if (found != 0 && vector.size() != 0) continue;
            vector.addElement(new MenuItem2(group, new NamedAction(screen, group)));
        }
        MessageStatusTwo.menuPanel.showList(vector, 2);
    }



    /* synthetic */ static StatusEntry[] getPortals(AvatarMapScreen screen) {
        return screen.portals;
    }



    /* synthetic */ static void enterEditModeStatic(AvatarMapScreen screen) {
        screen.enterEditMode();
    }



    /* synthetic */ static void activateEditor(AvatarMapScreen screen) {
        screen.leftCommand = new MenuItem2(Strings.backLabel, new LeaveEditAction(screen));
        screen.rightCommand = new MenuItem2(Strings.resetLabel, new ResetMapAction(screen));
        screen.middleCommand = null;
        screen.active = true;
        screen.tileX = MidletRef.hero.x / 24;
        screen.tileY = MidletRef.hero.y / 24;
        GlobalState.focusHero(MidletRef.hero);
    }



    /* synthetic */ static void setNewItemIndex(AvatarMapScreen screen, int n) {
        screen.selectedItem = n;
    }



    /* synthetic */ static void clearFootprintStatic(AvatarMapScreen screen, PlacedItem placedItem) {
        screen.clearFootprint(placedItem);
    }



    /* synthetic */ static int getTileX(AvatarMapScreen screen) {
        return screen.tileX;
    }



    /* synthetic */ static int getTileY(AvatarMapScreen screen) {
        return screen.tileY;
    }



    /* synthetic */ static void setPendingSpawn(AvatarMapScreen screen, Point2 point2) {
        screen.pendingSpawn = point2;
    }



    /* synthetic */ static boolean canPlaceStatic(AvatarMapScreen screen, RecordData2 recordData2) {
        return screen.canPlace(recordData2);
    }



    /* synthetic */ static Point2 getPendingSpawn(AvatarMapScreen screen) {
        return screen.pendingSpawn;
    }



    /* synthetic */ static void setPlacing(AvatarMapScreen screen, boolean bl) {
        screen.placing = bl;
    }



    /* synthetic */ static boolean isCoveredStatic(AvatarMapScreen screen, PlacedItem placedItem) {
        return AvatarMapScreen.isCovered(placedItem);
    }



    /* synthetic */ static int getLastPlacedX(AvatarMapScreen screen) {
        return screen.lastPlacedX;
    }



    /* synthetic */ static void setTileX(AvatarMapScreen screen, int n) {
        screen.tileX = n;
    }



    /* synthetic */ static int getLastPlacedY(AvatarMapScreen screen) {
        return screen.lastPlacedY;
    }



    /* synthetic */ static void setTileY(AvatarMapScreen screen, int n) {
        screen.tileY = n;
    }



    /* synthetic */ static int getSelectedTile(AvatarMapScreen screen) {
        return screen.selectedTile;
    }



    /* synthetic */ static short getTileThreshold() {
        return AvatarMapScreen.walkableThreshold;
    }



    /* synthetic */ static void showChooser(AvatarMapScreen screen, String filter) {
        screen.resetState();
        Vector vector = new Vector();
        int width = 0;
        int height = 30;
        for (int index = 0; index < Assets.records.size(); ++index) {
            RecordData2 recordData2;
            int found;
            if ((found = (recordData2 = (RecordData2) Assets.records.elementAt(index)).label.indexOf(filter)) == -1 || recordData2.kind == 0) continue;
            String name = recordData2.label.substring(recordData2.label.indexOf(":") + 1);
            String range = MessageStatusTwo.formatRange(recordData2.count, recordData2.height, true);
            SpriteFrame3 spriteFrame3 = Assets.sprites[recordData2.frameY];
            if (spriteFrame3.height * Layout.scale > width) width = spriteFrame3.height * Layout.scale + 40;
            height = 70 * Layout.scale;
            int textWidth;
            if ((textWidth = MessageStatusTwo.font.stringWidth(name)) > width) width = textWidth + 2;
            if ((textWidth = MessageStatusTwo.smallFont.stringWidth(range)) > width) width = textWidth + 2;
            vector.addElement(new LabelItem(screen, "", new LevelStartAction(screen, index, filter), recordData2, height, range, name));
        }
        if (vector.size() > 0) {
            // Both sizes take the larger value
            int size = width > height ? width : (width = height);
            MessageStatusTwo.menuPanel.showItems(vector, MessageStatusTwo.menuPosition, width, size);
            ScrollableListView.pendingAction = new ReloadAction3(screen);
        }
    }



    /* synthetic */ static void syncCursorStatic(AvatarMapScreen screen) {
        screen.syncCursorToHero();
    }



    /* synthetic */ static void tryUseItem(AvatarMapScreen screen, int index, String filter) {
        RecordData2 recordData2 = (RecordData2) Assets.records.elementAt(index);
        if (!screen.canPlace(recordData2)) {
            MessageStatusTwo.showConfirm(recordData2.count, recordData2.height, new SpawnAction(screen, recordData2, filter), new ReplaceSpawnAction(screen, recordData2, filter), new DismissAction(screen));
        }
    }




}

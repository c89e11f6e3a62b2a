package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MessageStatusTwo;
import main.MidletRef;

import calrarel.CalraRel;

/**
 * The state of the game world: what the player is in (60 a board game's table, 61 a card game's, 24
 * and 53 the farm, 25 the farm's ground while it is built), and the map that is shown (the town, a
 * home or the farm): its size, tiles and walk flags, the items placed on it, the players and
 * characters on it, the effects, the character in focus, the characters shown with the player and the
 * slot chosen to use an item on. The canvas holds the one instance (its
 * map, which the map screen calls the overlay), which walks the player and paints the town or a home
 * under and over the screen's drawing.
 */
public final class GlobalState {
    /** Walk flags of a town or a home: the floor, a wall, an item one or two cells wide, the entrance; the farm marks its plots 51. */
    public static final byte FLOOR = 80, WALL = 88, ITEM = 79, WIDE_ITEM = 67, ENTRANCE = 21;
    public static int cellSize = 24;
    public static int tileSize = 24;
    public static int mapWidth;
    public static int mapHeight;
    public static short[] tiles = new short[0];
    public static byte[] walkFlags = new byte[0];
    /** The placed items (the farm's objects), in drawing order. */
    public static Vector items = new Vector();
    /** The players on the map (the hero among them). */
    public static Vector components = new Vector();
    public static Vector unitEffects = new Vector();
    public static Vector groundEffects = new Vector();
    public static Vector overlayEffects = new Vector();
    public static Vector screenEffects = new Vector();
    public static SpriteSheet4 tileSheet;
    public static Image labelImage;
    public static MenuItem2 hudMenu;
    /** The kind of map shown: 0 the town, 10 a home. */
    public static int mode;
    public static int focusIndex = -1;
    public static Component focused;
    /** The command for the character in focus. */
    public static MenuItem2 targetWidget;
    /** The colour of the ring around a character, which cycles. */
    public static int colorIndex;
    public static int pendingRequest = -1;
    /** What the player is in: 60 a board game's table, 61 a card game's. */
    public static int state;
    /** The camera's settings of each map, and the object selected on it. */
    public static byte[] slots = new byte[0];
    public static Object selected;
    /** The last cell the hero's position was sent for. */
    private static int sentCell = -1;
    /** The step an arrow key asked for while the hero was still walking. */
    private static Point2 nextStep;
    /** The slot chosen to use an item on, or -1. */
    public static int selectedSlot = -1;
    /** The other characters shown with the player: Creature. */
    public static Vector creatures = new Vector();

    static {
        CalraRel.classLoaded("GlobalState");
    }

    /** A new map of that kind: its walk flags are made for the tiles, and only the hero is on it. */
    public final void setMap(int kind) {
        mode = kind - 68;
        walkFlags = new byte[tiles.length];
        items.removeAllElements();
        components.removeAllElements();
        unitEffects.removeAllElements();
        groundEffects.removeAllElements();
        overlayEffects.removeAllElements();
        screenEffects.removeAllElements();
        if (Enemy.images[0] == null) {
            ImageLoader2.open(Strings.mapImageGroup);
            Enemy.images[0] = ImageLoader2.loadImage("sh0");
            Enemy.images[1] = ImageLoader2.loadImage("sh1");
            ImageLoader2.close();
        }
        addCreature(MidletRef.hero);
        sentCell = -1;
        nextStep = null;
    }

    /** One frame of the map: the players walk on, the hero by the arrow keys (a step a press, kept while it walks; on while held) or to the tapped cell, the camera follows. */
    public final void update() {
        Creature hero = MidletRef.hero;
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).update();
        }
        for (int i = 0; i < groundEffects.size(); i++) {
            if (groundEffects.elementAt(i) instanceof Enemy) {
                ((Enemy) groundEffects.elementAt(i)).think();
            }
        }
        for (int key = 2; key <= 8; key += 2) {
            // a press is kept until the step can be taken; a key held down walks on step by step
            if (MessageStatusTwo.isKeyPressed(key) || MessageStatusTwo.keyStates[key] && nextStep == null && hero.arrived()) {
                nextStep = new Point2(key == 4 ? -1 : key == 6 ? 1 : 0, key == 2 ? -1 : key == 8 ? 1 : 0);
            }
        }
        if (nextStep != null && hero.arrived()) {
            hero.walkTo(hero.x + nextStep.x * cellSize, hero.y + nextStep.y * cellSize);
            nextStep = null;
        }
        if (MessageStatusTwo.tapPending && MessageStatusTwo.pointerY < MessageStatusTwo.toolbars[0].y) {
            ScrollCamera camera = ScrollCamera.getInstance();
            int x = (camera.scrollX + MessageStatusTwo.pointerX) / Layout.scale;
            int y = (camera.scrollY + MessageStatusTwo.pointerY) / Layout.scale;
            hero.walkTo(x / cellSize * cellSize + cellSize / 2, y / cellSize * cellSize + cellSize / 2);
            MessageStatusTwo.tapPending = false;
        }
        int cell = hero.y / cellSize * mapWidth + hero.x / cellSize;
        if (cell != sentCell && hero.arrived()) {
            sentCell = cell;
            SceneManager.getInstance().sendMove(hero.x, hero.y);
            if (getTile(hero.x, hero.y) == ENTRANCE) {
                // the door of a home leads to the town, the gate of the town to the player's home
                if (mode == 10) {
                    PacketSender5.getInstance().sendLocation(9, -1);
                } else {
                    PacketSender5.getInstance().sendLocation(21, 0);
                }
            }
        }
        ScrollCamera.getInstance().followPlayer();
    }

    /** The background and the tiles; the graphics stays moved to the map's origin for what is drawn over it. */
    public final void paintBack(Graphics g) {
        MessageStatusTwo.paintBackground(g);
        ScrollCamera camera = ScrollCamera.getInstance();
        g.translate(-camera.scrollX, -camera.scrollY);
        if (tileSheet == null) {
            return;
        }
        int size = tileSize * Layout.scale;
        for (int i = 0; i < tiles.length; i++) {
            tileSheet.drawFrame(tiles[i], (i % mapWidth) * size, (i / mapWidth) * size, 0, 0, g);
        }
    }

    /** The placed items, the ground effects and the players, from the back row to the front. */
    public final void paintFront(Graphics g) {
        for (int i = 0; i < groundEffects.size(); i++) {
            ((Component) groundEffects.elementAt(i)).paint(g);
        }
        for (int i = 0; i < items.size(); i++) {
            ((Component) items.elementAt(i)).paint(g);
        }
        Vector players = sortedByRow(components);
        for (int i = 0; i < players.size(); i++) {
            ((Component) players.elementAt(i)).paint(g);
        }
        for (int i = 0; i < unitEffects.size(); i++) {
            ((Component) unitEffects.elementAt(i)).paint(g);
        }
        for (int i = 0; i < overlayEffects.size(); i++) {
            ((Component) overlayEffects.elementAt(i)).paint(g);
        }
    }

    /** What is drawn on the screen itself, over the map. */
    public static void paintTiles(Graphics g) {
        for (int i = 0; i < screenEffects.size(); i++) {
            ((Component) screenEffects.elementAt(i)).paint(g);
        }
    }

    private static Vector sortedByRow(Vector list) {
        Vector sorted = new Vector();
        for (int i = 0; i < list.size(); i++) {
            Component c = (Component) list.elementAt(i);
            int j = 0;
            while (j < sorted.size() && ((Component) sorted.elementAt(j)).y <= c.y) {
                j++;
            }
            sorted.insertElementAt(c, j);
        }
        return sorted;
    }

    /** Sorts the items by their y, so that the nearer ones are drawn over the farther. */
    public static void refreshItems(Vector list) {
        for (int i = 1; i < list.size(); i++) {
            Component c = (Component) list.elementAt(i);
            int j = i - 1;
            while (j >= 0 && ((Component) list.elementAt(j)).y > c.y) {
                list.setElementAt(list.elementAt(j), j + 1);
                j--;
            }
            list.setElementAt(c, j + 1);
        }
    }

    /** The walk flags again from the tiles (the entrance stays), then the cells the placed items stand on. */
    public static void reloadMap() {
        for (int i = 0; i < tiles.length; i++) {
            if (walkFlags[i] != ENTRANCE) {
                walkFlags[i] = tiles[i] < AvatarMapScreen.getTileThreshold() ? FLOOR : WALL;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            AvatarMapScreen.applyFootprint((PlacedItem) items.elementAt(i));
        }
    }

    /** The map's data: one byte per tile after a byte that gives the map's width; the size is set from it. */
    public static InputStream openMap(int id) {
        InputStream in = GlobalState.class.getResourceAsStream("/map/" + id);
        try {
            mapWidth = in.read();
            mapHeight = in.available() / mapWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    /** The index of the cell at a point of the map. */
    public static int tileIndex(int x, int y) {
        int i = y / tileSize * mapWidth + x / tileSize;
        return i < 0 || i >= walkFlags.length ? 0 : i;
    }

    public static void markCell(int col, int row, byte kind) {
        walkFlags[row * mapWidth + col] = kind;
    }

    /** The walk flag of the cell at that point of the map; outside the map a wall. */
    public static int getTile(int x, int y) {
        if (x < 0 || y < 0 || x >= mapWidth * cellSize || y >= mapHeight * cellSize) {
            return WALL;
        }
        return walkFlags[tileIndex(x, y)];
    }

    /** Walls and the cells that furniture stands on are not walked on; the floor, the entrance and the farm's cells are. */
    public static boolean isWalkable(int x, int y) {
        int flag = getTile(x, y);
        return flag != WALL && flag != ITEM && flag != WIDE_ITEM;
    }

    public static boolean isFree(int x, int y) {
        return isWalkable(x, y);
    }

    /** Places an object of that kind at a point of the map. */
    public static void spawnObject(int kind, int x, int y) {
        items.addElement(new MapObject2(kind, x, y, tileSize));
    }

    /** A frame around the character in focus. */
    public static void paint(Graphics g) {
        if (focused instanceof Actor) {
            Actor a = (Actor) focused;
            g.setColor(Palette.colors[colorIndex]);
            g.drawRect((a.x - 12) * Layout.scale, (a.y - 30) * Layout.scale, 24 * Layout.scale, 30 * Layout.scale);
        }
    }

    /** Puts a player on the map, or takes its new place when it is on it already; its pet comes with it. */
    public static void addCreature(Mover creature) {
        removeCreature(creature.ownerId);
        components.addElement(creature);
        if (creature instanceof Creature && Assets.getTemplate(((Creature) creature).templateId) != null) {
            groundEffects.addElement(new Enemy((Creature) creature));
        }
    }

    /** Takes the player of that id and its pet off the map. */
    public static void removeCreature(int ownerId) {
        components.removeElement(findOwned(ownerId));
        groundEffects.removeElement(findEnemy(ownerId));
    }

    public static Mover findOwned(int ownerId) {
        for (int i = 0; i < components.size(); i++) {
            Mover m = (Mover) components.elementAt(i);
            if (m.ownerId == ownerId) {
                return m;
            }
        }
        return null;
    }

    public static Creature findCreature(int id) {
        for (int i = 0; i < creatures.size(); i++) {
            Creature c = (Creature) creatures.elementAt(i);
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public static Component findComponent(int ownerId) {
        return findOwned(ownerId);
    }

    /** The pet that follows that player, if one does. */
    public static Enemy findEnemy(int ownerId) {
        for (int i = 0; i < groundEffects.size(); i++) {
            Object o = groundEffects.elementAt(i);
            if (o instanceof Enemy && ((Enemy) o).owner.ownerId == ownerId) {
                return (Enemy) o;
            }
        }
        return null;
    }

    /** The camera follows the hero again. */
    public static void focusHero(Mover hero) {
        focused = hero;
        focusIndex = components.indexOf(hero);
        ScrollCamera.getInstance().centerOn(hero.x * Layout.scale, hero.y * Layout.scale);
    }

    /** Centres the view on the hero. */
    public static void reset() {
        focusHero(MidletRef.hero);
        ScrollCamera.getInstance().snapToTarget();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
        items.removeAllElements();
        components.removeAllElements();
        groundEffects.removeAllElements();
        focused = null;
        tiles = new short[0];
        walkFlags = new byte[0];
    }
}

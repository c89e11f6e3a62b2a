package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The state of the game world: what the player is in (60 a board game's table, 61 a card game's, 24
 * and 53 the farm, 25 the farm's ground while it is built), and the map that is shown: its size and
 * tiles, what may be walked on, the objects placed on it, the characters that walk on it, the effects
 * on the ground and the character in focus; the characters shown with the player and the slot chosen to
 * use an item on.
 */
public final class GlobalState {
    public static int state;
    public static int tileSize = 24;
    public static int cellSize = 24;
    public static int mapWidth;
    public static int mapHeight;
    public static short[] tiles = new short[0];
    /** What each cell is: 51 a plot of the farm, 80 a wall; the others may be walked on. */
    public static byte[] walkFlags = new byte[0];
    /** The objects placed on the map, drawn in the order of their y. */
    public static Vector items = new Vector();
    /** The characters that walk on the map. */
    public static Vector components = new Vector();
    /** What lies on the ground: the food thrown to the animals. */
    public static Vector groundEffects = new Vector();
    /** The character the player stands at. */
    public static Component focused;
    /** The command for the character in focus. */
    public static MenuItem2 targetWidget;
    /** The camera's settings of each map, and the object selected on it. */
    public static byte[] slots = new byte[0];
    public static Object selected;
    /** The colour of the ring around a character, which cycles. */
    public static int colorIndex;
    /** The slot chosen to use an item on, or -1. */
    public static int selectedSlot = -1;
    /** The other characters shown with the player: Creature. */
    public static Vector creatures = new Vector();

    static {
        CalraRel.classLoaded("GlobalState");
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

    public static int getTile(int x, int y) {
        if (x < 0 || y < 0 || x >= mapWidth * tileSize || y >= mapHeight * tileSize) {
            return 80;
        }
        return walkFlags[tileIndex(x, y)];
    }

    public static boolean isWalkable(int x, int y) {
        int kind = getTile(x, y);
        return kind != 80;
    }

    public static boolean isFree(int x, int y) {
        return isWalkable(x, y);
    }

    /** Places an object of that kind at a point of the map. */
    public static void spawnObject(int kind, int x, int y) {
        items.addElement(new MapObject2(kind, x, y, tileSize));
    }

    /** Sorts the objects by their y, so that the nearer ones are drawn over the farther. */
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

    /** A frame around the character in focus. */
    public static void paint(Graphics g) {
        if (focused instanceof Actor) {
            Actor a = (Actor) focused;
            g.setColor(Palette.colors[colorIndex]);
            g.drawRect((a.x - 12) * Layout.scale, (a.y - 30) * Layout.scale, 24 * Layout.scale, 30 * Layout.scale);
        }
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

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
        items.removeAllElements();
        components.removeAllElements();
        groundEffects.removeAllElements();
        focused = null;
    }
}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/** The item images and the saved records. */
public final class Assets {
    private static Hashtable images = new Hashtable();

    /** Loads the item image of that id from the "items" pack. */
    public static Image loadImage(short id) {
        Integer key = new Integer(id);
        Image image = (Image) images.get(key);
        if (image == null) {
            // read by its path: the pack that ImageLoader2 has open may be another thread's
            try {
                image = CalraRel.createImage("/items/" + id + ".png", "Assets");
            } catch (java.io.IOException e) {
                image = null;
            }
            if (image != null) {
                images.put(key, image);
            }
        }
        return image;
    }

    public static void drawImage(Graphics g, int id, int x, int y, int anchor) {
        Image image = loadImage((short) id);
        if (image != null) {
            g.drawImage(image, x, y, anchor);
        }
    }

    /** The frames of the sprite sheets. */
    public static SpriteFrame3[] frames = new SpriteFrame3[0];

    /** The item image of that id with its size; its id is -1 when the game has none. */
    public static ImageRegion get(int id) {
        ImageRegion region = new ImageRegion();
        region.image = loadImage((short) id);
        if (region.image != null) {
            region.id = id;
            region.width = region.image.getWidth();
            region.height = region.image.getHeight();
        }
        return region;
    }

    public static ImageRegion getRegion(int id) {
        return get(id);
    }

    /** The image a sprite sheet's frames are cut from. */
    public static ImageRegion getSheet(int id) {
        return get(id);
    }

    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        drawImage(g, id, x, y, anchor);
    }

    public static void drawSprite(Graphics g, int id, int x, int y, int anchor) {
        drawImage(g, id, x, y, anchor);
    }

    /** Forgets the loaded images, so that they are read again. */
    public static void load() {
        images.clear();
    }

    /** The saved record of that name as a stream, or null. */
    public static DataInputStream loadRecord(String name) {
        byte[] data = MathUtil3.loadRecord(name);
        return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
    }

    public static void deleteRecord(String name) {
        try {
            RecordStore.deleteRecordStore("1.9.1" + name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The catalogue of items, as the server last sent it. */
    public static AbstractDrawable[] entries = new AbstractDrawable[0];

    /**
     * Reads the catalogue: s n, then n items: b kind (0 a thing, 1 a thing to wear, 2 a look), s id, U label, b category,
     * i price in currency 1, i price in currency 2; a thing to wear adds b shop, b fits (0 all, else the character's mode),
     * b state (0 a new character may start with it), b level, b x and b y on the body; a look adds b x and b y.
     * The catalogue items other than the things to wear are not tried on in a shop (posX -2).
     */
    public static void readItems(DataInputStream in) throws IOException {
        int n = in.readShort();
        AbstractDrawable[] entries = new AbstractDrawable[n];
        SpriteFrame3[] frames = new SpriteFrame3[n];
        for (int i = 0; i < n; i++) {
            byte kind = in.readByte();
            AbstractDrawable item = kind == 1 ? new MonsterTemplate() : kind == 2 ? (AbstractDrawable) new TileSprite() : new ItemSprite();
            item.frameId = in.readShort();
            item.label = in.readUTF();
            item.flags = in.readByte();
            item.extraData[0] = in.readInt();
            item.extraData[1] = in.readInt();
            item.posX = -2;
            item.regionId = (short) i;
            if (item instanceof MonsterTemplate) {
                MonsterTemplate worn = (MonsterTemplate) item;
                worn.posX = -1;
                worn.kind = in.readByte();
                worn.variant = in.readByte();
                worn.state = in.readByte();
                worn.tier = in.readByte();
                worn.offsetX = in.readByte();
                worn.offsetY = in.readByte();
                worn.typeId = worn.frameId;
            } else if (item instanceof TileSprite) {
                TileSprite look = (TileSprite) item;
                look.count = 1;
                look.spriteIds = new short[] { (short) i };
                look.offsetX = new byte[] { in.readByte() };
                look.offsetY = new byte[] { in.readByte() };
            }
            Image image = loadImage(item.frameId);
            if (image != null) {
                frames[i] = new SpriteFrame3();
                frames[i].sheetIndex = item.frameId;
                frames[i].width = (short) image.getWidth();
                frames[i].height = (short) image.getHeight();
            } else {
                item.frameId = -1;
            }
            entries[i] = item;
        }
        Assets.frames = frames;
        Assets.entries = entries;
    }

    /** The worn item of that category, or null. */
    public static ItemSlot findOption(int category, Vector slots) {
        for (int i = 0; i < slots.size(); i++) {
            ItemSlot slot = (ItemSlot) slots.elementAt(i);
            AbstractDrawable item = findById(slot.itemId);
            if (item != null && item.flags == category) {
                return slot;
            }
        }
        return null;
    }

    public static AbstractDrawable getItem(int id) {
        return findById(id);
    }

    /** The catalogue item of that id, or null. */
    public static AbstractDrawable findById(int id) {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].frameId == id) {
                return entries[i];
            }
        }
        return null;
    }

    public static AbstractDrawable getDrawable(int id) {
        return findById(id);
    }

    public static void drawRegion(Graphics g, int sheet, int x, int y, int width, int height, int toX, int toY, int transform, int anchor) {
        g.drawRegion(getSheet(sheet).image, x * Layout.scale, y * Layout.scale, width * Layout.scale, height * Layout.scale, transform, toX, toY, anchor);
    }

    /** Items of the categories from 60 up are bound to their owner: they are not given or deleted. */
    public static boolean isRestricted(int category) {
        return category >= 60;
    }

    /** What sort of item it is. */
    public static String describe(AbstractDrawable item) {
        int kind = item.flags / 10;
        return kind >= 0 && kind < Strings.categoryNames.length ? Strings.categoryNames[kind] : "";
    }

    static {
        CalraRel.classLoaded("Assets");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {}
}

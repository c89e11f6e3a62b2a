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
    /** The items that can be bought, placed on a map or kept (the file /data/items.txt). */
    public static Vector records = new Vector();
    /** The frames of the sprites by their ids (the item table's frames): the furniture's pictures and the pets' parts. */
    public static SpriteFrame3[] sprites = new SpriteFrame3[0];
    private static Hashtable templates = new Hashtable();
    /** The furniture of the item table as items of the storage and the bag. */
    private static Hashtable furniture = new Hashtable();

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

    /** The catalogue item of that id, or the furniture of that id, or null. */
    public static AbstractDrawable getItem(int id) {
        AbstractDrawable item = findById(id);
        if (item == null && record(id) != null) {
            item = (AbstractDrawable) furniture.get(new Integer(id));
            if (item == null) {
                item = new ItemSprite();
                item.frameId = (short) id;
                item.label = record(id).label;
                furniture.put(new Integer(id), item);
            }
        }
        return item;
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
        Image image = getSheet(sheet).image;
        if (image != null) {
            g.drawRegion(image, x * Layout.scale, y * Layout.scale, width * Layout.scale, height * Layout.scale, transform, toX, toY, anchor);
        }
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

    /**
     * Reads the item table: "F frame sheet x y width height" lines give the frames (a region of the image of that
     * id; a furniture's picture is its frame, the whole image), in the order of their ids, and
     * "R item frame kind price1 price2 width offsetX offsetY cells group:name" lines the items,
     * cells being "x,y" pairs, split by ";", that the item stands on (relative to its cell), and
     * "T pet tier frame frame frame frame offsetX x4 offsetY x4" lines the pets.
     */
    private static void loadTable() {
        String text = main.MidletRef.loadText("/data/items.txt");
        if (text == null) {
            return;
        }
        Vector frameList = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            start = end + 1;
            String[] f = split(line, 11);
            if (f[0].equals("F") && f.length >= 7) {
                SpriteFrame3 frame = new SpriteFrame3();
                frame.flags = Short.parseShort(f[1]);
                frame.sheetIndex = Short.parseShort(f[2]);
                frame.srcX = Short.parseShort(f[3]);
                frame.srcY = Short.parseShort(f[4]);
                frame.width = Short.parseShort(f[5]);
                frame.height = Short.parseShort(f[6]);
                frameList.addElement(frame);
            } else if (f[0].equals("T") && f.length >= 3) {
                MonsterTemplate t = new MonsterTemplate();
                t.frameId = Short.parseShort(f[1]);
                t.tier = Byte.parseByte(f[2]);
                String[] parts = split(line, 15);
                t.frameIds = new short[4];
                t.offsetsX = new short[4];
                t.offsetsY = new short[4];
                for (int i = 0; i < 4; i++) {
                    t.frameIds[i] = Short.parseShort(parts[3 + i]);
                    t.offsetsX[i] = Short.parseShort(parts[7 + i]);
                    t.offsetsY[i] = Short.parseShort(parts[11 + i]);
                }
                templates.put(new Integer(t.frameId), t);
            } else if (f[0].equals("R") && f.length >= 11) {
                RecordData2 r = new RecordData2();
                r.frameX = Short.parseShort(f[1]);
                r.frameY = Short.parseShort(f[2]);
                r.kind = Byte.parseByte(f[3]);
                r.count = Integer.parseInt(f[4]);
                r.height = Short.parseShort(f[5]);
                r.width = Short.parseShort(f[6]);
                r.offsetX = Short.parseShort(f[7]);
                r.offsetY = Short.parseShort(f[8]);
                r.entries = new Vector();
                String cells = f[9] + ";";
                for (int p = 0, q; (q = cells.indexOf(';', p)) > p; p = q + 1) {
                    int comma = cells.indexOf(',', p);
                    r.entries.addElement(new Point2(Integer.parseInt(cells.substring(p, comma)), Integer.parseInt(cells.substring(comma + 1, q))));
                }
                r.label = f[10];
                records.addElement(r);
            }
        }
        sprites = new SpriteFrame3[frameList.size() == 0 ? 0 : ((SpriteFrame3) frameList.lastElement()).flags + 1];
        for (int i = 0; i < frameList.size(); i++) {
            SpriteFrame3 frame = (SpriteFrame3) frameList.elementAt(i);
            sprites[frame.flags] = frame;
        }
    }

    /** The line split at spaces into at most n fields, the last one keeping the rest of the line. */
    private static String[] split(String line, int n) {
        Vector fields = new Vector();
        int p = 0;
        while (p < line.length() && fields.size() < n - 1) {
            int sp = line.indexOf(' ', p);
            if (sp < 0) {
                break;
            }
            fields.addElement(line.substring(p, sp));
            p = sp + 1;
        }
        fields.addElement(line.substring(p));
        String[] out = new String[fields.size()];
        fields.copyInto(out);
        return out;
    }

    /** The item of that id, or null. */
    public static RecordData2 record(int id) {
        for (int i = 0; i < records.size(); i++) {
            RecordData2 r = (RecordData2) records.elementAt(i);
            if (r.frameX == id) {
                return r;
            }
        }
        return null;
    }

    /** The pet kind of that id, or null when the game has none of it. */
    public static MonsterTemplate getTemplate(int id) {
        return (MonsterTemplate) templates.get(new Integer(id));
    }

    /** The animation of that id, or null when the game has none of it. */
    public static SpriteData2 getAnimation(short id) {
        return null;
    }

    /** The saved record of that name as a stream, or null. */
    public static DataInputStream openStream(String name) {
        return loadRecord(name);
    }

    static {
        CalraRel.classLoaded("Assets");
        loadTable();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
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
    private static Hashtable items = new Hashtable();
    private static Hashtable templates = new Hashtable();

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

    /** The frames of the sprite sheets, by their ids (the item table's frames). */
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
                t.tier = Integer.parseInt(f[2]);
                String[] parts = split(line, 15);
                t.frameIds = new short[4];
                t.offsetX = new short[4];
                t.offsetY = new short[4];
                for (int i = 0; i < 4; i++) {
                    t.frameIds[i] = Short.parseShort(parts[3 + i]);
                    t.offsetX[i] = Short.parseShort(parts[7 + i]);
                    t.offsetY[i] = Short.parseShort(parts[11 + i]);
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
                AbstractDrawable item = new AbstractDrawable();
                item.frameId = r.frameX;
                item.regionId = r.frameY;
                items.put(new Integer(r.frameX), item);
            }
        }
        frames = new SpriteFrame3[frameList.size() == 0 ? 0 : ((SpriteFrame3) frameList.lastElement()).flags + 1];
        for (int i = 0; i < frameList.size(); i++) {
            SpriteFrame3 frame = (SpriteFrame3) frameList.elementAt(i);
            frames[frame.flags] = frame;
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

    public static AbstractDrawable getItem(short id) {
        return (AbstractDrawable) items.get(new Integer(id));
    }

    /** Items of a kind (flags other than 0) are kept in the bag: they cannot be thrown away from it. */
    public static boolean isRestricted(int flags) {
        return flags != 0;
    }

    /** The pet kind of that id, or null when the game has none of it. */
    public static MonsterTemplate getTemplate(int id) {
        return (MonsterTemplate) templates.get(new Integer(id));
    }

    /** The animation of that id, or null when the game has none of it. */
    public static SpriteData2 getAnimation(short id) {
        return null;
    }

    public static void drawRegion(Graphics g, int sheet, int x, int y, int width, int height, int dx, int dy, int transform, int anchor) {
        g.drawRegion(getSheet(sheet).image, x * Layout.scale, y * Layout.scale, width * Layout.scale, height * Layout.scale, transform, dx, dy, anchor);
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

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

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

    static {
        CalraRel.classLoaded("Assets");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Assets");
    }

    public static void staticSuperCleaningRoutine() {}
}

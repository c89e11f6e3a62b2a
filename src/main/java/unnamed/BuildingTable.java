package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The farm's tables, as the server sends them: the crops and buildings (55), the animals and
 * visitors (55), the items of the store (55), the products (55), and the frames of the crops'
 * pictures (56). The pictures come from the "farm" pack, or from the server (54).
 */
public final class BuildingTable {
    /** 0 while the farm is to be entered with the tables just read; 1 once it is. */
    public static int state;
    public static SpriteFrame[] items = new SpriteFrame[0];
    public static Vector characters = new Vector();
    public static Vector sprites = new Vector();
    public static Vector products = new Vector();
    public static SpriteFrame3[] frames = new SpriteFrame3[0];
    public static Image[] images = new Image[1];
    /** The tiles of the last 51, and the two values that came with them. */
    public static short[] tiles = new short[0];
    public static int tileFrom;
    public static int tileTo;

    static {
        CalraRel.classLoaded("BuildingTable");
    }

    /**
     * 55: b n, n x (b id, U name, U text, s hours to ripen, s hours before it withers, s price, s price,
     * s sale price, b k, k x s frame); b n, n x (b id, b slot, U name, s sale price of its product,
     * s minutes a stage, i price, i price, s product picture, s field picture, 3 x s pictures of its
     * stages); b n, n x (s id, s picture, z sold in the store, b kind, b level, U name, s price, s price);
     * b n, n x (s id, i price, i price).
     */
    public static void applyData(byte[] payload) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        try {
            items = new SpriteFrame[in.readByte()];
            for (int i = 0; i < items.length; i++) {
                SpriteFrame b = items[i] = new SpriteFrame();
                b.typeId = in.readByte();
                b.name = in.readUTF();
                b.label = in.readUTF();
                b.rows = in.readShort();
                b.cols = in.readShort();
                b.prices[0] = in.readShort();
                b.prices[1] = in.readShort();
                b.flags = in.readShort();
                b.frameIndices = new short[in.readByte()];
                for (int j = 0; j < b.frameIndices.length; j++) {
                    b.frameIndices[j] = in.readShort();
                }
            }
            characters.removeAllElements();
            for (int n = in.readByte(), i = 0; i < n; i++) {
                CharacterData c = new CharacterData();
                c.kind = in.readByte();
                c.slot = in.readByte();
                c.label = in.readUTF();
                c.width = in.readShort();
                c.price = in.readShort();
                c.stats[0] = in.readInt();
                c.stats[1] = in.readInt();
                c.parentId = in.readShort();
                c.linkId = in.readShort();
                for (int j = 0; j < 3; j++) {
                    c.cooldowns[j] = in.readShort();
                }
                characters.addElement(c);
            }
            sprites.removeAllElements();
            for (int n = in.readByte(), i = 0; i < n; i++) {
                SpriteEntry s = new SpriteEntry();
                s.posX = in.readShort();
                s.imageId = in.readShort();
                s.visible = in.readBoolean();
                s.kind = in.readByte();
                s.level = in.readByte();
                s.label = in.readUTF();
                s.width = in.readShort();
                s.height = in.readShort();
                sprites.addElement(s);
            }
            products.removeAllElements();
            for (int n = in.readByte(), i = 0; i < n; i++) {
                UnitRef p = new UnitRef();
                p.id = in.readShort();
                p.values[0] = in.readInt();
                p.values[1] = in.readInt();
                products.addElement(p);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        state = 0;
    }

    /** 56: s n, n x (s picture, s x, s y, s width, s height): the frames the crops are drawn with. */
    public static void applyBytes(byte[] payload) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        try {
            frames = new SpriteFrame3[in.readShort()];
            for (int i = 0; i < frames.length; i++) {
                SpriteFrame3 f = frames[i] = new SpriteFrame3();
                f.sheetIndex = in.readShort();
                f.srcX = in.readShort();
                f.srcY = in.readShort();
                f.width = in.readShort();
                f.height = in.readShort();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void applyTiles(int count, short[] tiles, int from, int to) {
        BuildingTable.tiles = tiles;
        tileFrom = from;
        tileTo = to;
    }

    /** 54: a picture the crops are drawn from, sent by the server in place of the pack's. */
    public static void applyBlock(int index, int part, byte[] data) {
        if (index >= images.length) {
            Image[] more = new Image[index + 1];
            System.arraycopy(images, 0, more, 0, images.length);
            images = more;
        }
        images[index] = Image.createImage(data, 0, data.length);
    }

    /** The farm is entered with these tables; the crops' picture is read from the pack where the server sent none. */
    public static void resetTable() {
        state = 1;
        if (images[0] == null) {
            ImageLoader2.open("farm");
            images[0] = ImageLoader2.loadImage("crops");
            ImageLoader2.close();
        }
    }

    public static SpriteFrame findBuilding(int id) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].typeId == id) {
                return items[i];
            }
        }
        return null;
    }

    /** The crop or building at that place of the store's list. */
    public static SpriteFrame getBuilding(int index) {
        return items[index];
    }

    public static CharacterData findCharacter(int id) {
        for (int i = 0; i < characters.size(); i++) {
            CharacterData c = (CharacterData) characters.elementAt(i);
            if (c.kind == id) {
                return c;
            }
        }
        return null;
    }

    public static UnitRef getProduct(int id) {
        return UnitRef.findById(products, id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuildingTable");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
    }
}

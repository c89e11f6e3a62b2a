package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/** An item of furniture placed on a map (copy A's map sprite, in B's names): what it is, where it stands (x, y in points of the map) and how it is turned. */
public final class PlacedItem extends MapObject2 {
    public short slot;
    public short itemId;
    public byte variant;
    public boolean useAltTable;

    static {
        CalraRel.classLoaded("x");
    }

    public PlacedItem() {
        useAltTable = false;
    }

    public PlacedItem(int kind, int x, int y, int slot, short itemId) {
        this.state = (byte) kind;
        this.x = x;
        this.y = y;
        this.slot = (short) slot;
        this.itemId = itemId;
    }

    public final void paint(Graphics g) {
        ImageRegion sprite = null;
        SpriteFrame3 region = null;
        RecordData2 unit;
        if (!useAltTable) {
            unit = Assets.record(itemId);
        } else {
            unit = Assets.record(itemId);
        }
        if (useAltTable || GlobalState.state == 68 || GlobalState.state == 69 || GlobalState.state == 70) {
            short id = unit.frameY;
            int x = (this.x + unit.offsetX) * Layout.scale;
            int y = (this.y + unit.offsetY) * Layout.scale;
            sprite = Assets.get(id);
            if (x + sprite.width >= ScrollCamera.getInstance().scrollX
                    && x <= ScrollCamera.getInstance().scrollX + MessageStatusTwo.screenWidth
                    && y + sprite.height >= ScrollCamera.getInstance().scrollY
                    && y <= ScrollCamera.getInstance().scrollY + MessageStatusTwo.screenHeight
                    && sprite.id != -1) {
                byte blendMode = variant;
                g.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, blendMode, x, y, 0);
            }
        } else {
            region = Assets.sprites[unit.frameY];
            if ((this.x + unit.offsetX + region.width) * Layout.scale >= ScrollCamera.getInstance().scrollX
                    && (this.x + unit.offsetX - region.width) * Layout.scale <= ScrollCamera.getInstance().scrollX + MessageStatusTwo.screenWidth
                    && (this.y + unit.offsetY + region.height) * Layout.scale >= ScrollCamera.getInstance().scrollY
                    && (this.y + unit.offsetY - region.height) * Layout.scale <= ScrollCamera.getInstance().scrollY + MessageStatusTwo.screenHeight) {
                int x = (this.x + unit.offsetX) * Layout.scale;
                int y = (this.y + unit.offsetY) * Layout.scale;
                Image image = Assets.getSheet(region.sheetIndex).image;
                byte blendMode = variant;
                g.drawRegion(image, region.srcX * Layout.scale, region.srcY * Layout.scale,
                        region.width * Layout.scale, region.height * Layout.scale, blendMode, x, y, 0);
            }
        }
    }

    public final void update() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("x");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

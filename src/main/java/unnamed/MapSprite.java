package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MapSprite extends MapObject {
    public short slot;
    public short itemIndex;
    public byte blend;
    public boolean useAltTable;

    static {
        CalraRel.classLoaded("x");
    }

    public MapSprite() {
        useAltTable = false;
    }

    public MapSprite(int kind, int x, int y, int slot, short itemIndex) {
        this.kind = (byte) kind;
        posX = x;
        posY = y;
        this.slot = (short) slot;
        this.itemIndex = itemIndex;
    }

    public final void paint(Graphics g) {
        SpriteInfo sprite = null;
        FrameRegion region = null;
        UnitData unit;
        if (!useAltTable) {
            unit = ObjectPool.findUnit(itemIndex);
        } else {
            unit = IconSet.getUnit(itemIndex);
        }
        if (useAltTable || IconSet.mode == 68 || IconSet.mode == 69 || IconSet.mode == 70) {
            short id = unit.maxHp;
            int x = (posX + unit.defense) * Zoom.factor;
            int y = (posY + unit.speed) * Zoom.factor;
            sprite = ObjectPool.findSprite(id);
            if (x + sprite.width >= Camera2.getInstance().left
                    && x <= Camera2.getInstance().left + main.GameView.width
                    && y + sprite.height >= Camera2.getInstance().top
                    && y <= Camera2.getInstance().top + main.GameView.height
                    && sprite.frameId != -1) {
                byte blendMode = blend;
                g.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, blendMode, x, y, 0);
            }
        } else {
            region = ObjectPool.regions[unit.maxHp];
            if ((posX + unit.defense + region.width) * Zoom.factor >= Camera2.getInstance().left
                    && (posX + unit.defense - region.width) * Zoom.factor <= Camera2.getInstance().left + main.GameView.width
                    && (posY + region.height) * Zoom.factor >= Camera2.getInstance().top
                    && (posY + unit.speed - region.height) * Zoom.factor <= Camera2.getInstance().top + main.GameView.height) {
                int x = (posX + unit.defense) * Zoom.factor;
                int y = (posY + unit.speed) * Zoom.factor;
                Image image = ObjectPool.findImage(region.imageIndex).image;
                byte blendMode = blend;
                g.drawRegion(image, region.srcX * Layout2.scale, region.srcY * Layout2.scale,
                        region.width * Layout2.scale, region.height * Layout2.scale, blendMode, x, y, 0);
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

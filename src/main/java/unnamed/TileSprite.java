/*
 * Drawable made of parts, each with a sprite id and byte x and y offsets; draw renders the part at
 * index. frameId picks the source: -1 draws nothing, 2000 and above draws ImageRegion images from
 * Assets.getRegion, and lower values draw SpriteFrame3 entries from Assets.frames through
 * Assets.drawRegion. Offsets are multiplied by Layout.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

public final class TileSprite extends AbstractDrawable {
    public byte flags;
    public byte count;
    public short[] spriteIds;
    public byte[] offsetX;
    public byte[] offsetY;

    static {
        CalraRel.classLoaded("r");
    }

    public final void draw(Graphics graphics, int index, int x, int y, int transform) {
        if (this.frameId == -1)
            return;
        if (this.frameId >= 2000) {
            ImageRegion region = Assets.getRegion(this.spriteIds[index]);
            // A region with id -1 is skipped. With TRANS_MIRROR the x offset flips to x minus
            // offset times scale minus width, e.g. offset 3, scale 2 and width 20 give x plus 6
            // normally and x minus 26 mirrored. Region width is used unscaled.
            if (region.id != -1)
                graphics.drawRegion(region.image, 0, 0, region.width, region.height, transform, x + this.offsetX[index] * Layout.scale - (transform == Sprite.TRANS_MIRROR ? (this.offsetX[index] * Layout.scale << 1) + region.width : 0), y + this.offsetY[index] * Layout.scale, 0);
        }
        else {
            SpriteFrame3 frame = Assets.frames[this.spriteIds[index]];
            // Same mirroring, but frame.width is scaled too, e.g. width 10 at scale 2 subtracts
            // 20.
            Assets.drawRegion(graphics, frame.sheetIndex, frame.srcX, frame.srcY, frame.width, frame.height, x + this.offsetX[index] * Layout.scale - (transform == Sprite.TRANS_MIRROR ? (this.offsetX[index] * Layout.scale << 1) + frame.width * Layout.scale : 0), y + this.offsetY[index] * Layout.scale, transform, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("r");
    }

    public static void staticSuperCleaningRoutine() {}
}

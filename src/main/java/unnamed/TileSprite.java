package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TileSprite extends Item {
    public byte flags;
    public byte count;
    public short[] spriteIds;
    public byte[] offsetX;
    public byte[] offsetY;

    static {
        CalraRel.classLoaded("r");
    }

    public final void draw(Graphics graphics, int index, int x, int y, int transform) {
        if (this.graphicId == -1)
            return;
        if (this.graphicId >= 2000) {
            ImageRegion region = ObjectPool.getImage(this.spriteIds[index]);
            if (region.status != -1)
                graphics.drawRegion(region.image, 0, 0, region.width, region.height, transform, x + this.offsetX[index] * Layout2.scale - (transform == Settings2.mirrorTransform ? (this.offsetX[index] * Layout2.scale << 1) + region.width : 0), y + this.offsetY[index] * Layout2.scale, 0);
        }
        else {
            FrameRegion frame = ObjectPool.frames[this.spriteIds[index]];
            ObjectPool.drawFrame(graphics, frame.imageIndex, frame.srcX, frame.srcY, frame.width, frame.height, x + this.offsetX[index] * Layout2.scale - (transform == Settings2.mirrorTransform ? (this.offsetX[index] * Layout2.scale << 1) + frame.width * Layout2.scale : 0), y + this.offsetY[index] * Layout2.scale, transform, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("r");
    }

    public static void staticSuperCleaningRoutine() {}
}

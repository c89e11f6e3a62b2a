/*
 * Item subclass that draws frames of its template sprite, which it looks up in ObjectPool by
 * templateIndex, using the image stored under spriteId. drawSpriteRegion blits the template's
 * first frame region directly from that image when currentFrame is that frame, and otherwise
 * leaves drawing to the template. drawFrame draws any frame index with its per-frame offset,
 * scaling the offsets by Layout2.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FrameSprite extends Item
{
    public short spriteId;

    static
    {
        CalraRel.classLoaded("ci");
    }

    public final void drawSpriteRegion(Graphics g, int x, int y, int transform, int anchor)
    {
        TileSprite sprite = (TileSprite)ObjectPool.get(templateIndex);

        if (currentFrame == sprite.spriteIds[0])
        {
            FrameRegion region = ObjectPool.regions[sprite.spriteIds[0]];

            // Region coordinates are stored unscaled and are multiplied by Layout2.scale here;
            // transform and anchor are passed through unchanged.
            g.drawRegion(ObjectPool.get((int)spriteId).image, region.srcX * Layout2.scale,
                region.srcY * Layout2.scale, region.width * Layout2.scale, region.height * Layout2.scale,
                transform, x, y, anchor);
        }
        else
        {
            sprite.draw(g, x, y, anchor);
        }
    }

	public final void drawFrame(Graphics g, int frameIndex, int x, int y, int anchor)
    {
        TileSprite sprite = (TileSprite)ObjectPool.get(templateIndex);
        // frameIndex must be valid for spriteIds, offsetX and offsetY alike. For example, with
        // scale 2, offsetX 3 and width 10, a mirrored frame lands at x + 6 - (12 + 20) = x - 26,
        // and a plain frame at x + 6.
        FrameRegion region = ObjectPool.regions[sprite.spriteIds[frameIndex]];

        // a mirrored frame is shifted to the other side of its offset
        ObjectPool.drawRegion(g, spriteId, region.srcX, region.srcY, region.width, region.height,
            (x + sprite.offsetX[frameIndex] * Layout2.scale - (anchor == Settings2.mirrorTransform ?
            ((sprite.offsetX[frameIndex] * Layout2.scale) << 1) + region.width * Layout2.scale : 0)),
            y + sprite.offsetY[frameIndex] * Layout2.scale, anchor, 0);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ci");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

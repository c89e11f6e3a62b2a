package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * SpriteFrame3 - A single sprite frame: defines a sub-region of a sprite sheet image.
 * 
 * draw() renders this frame's region from the sprite sheet image onto the graphics,
 * scaling the source region by Layout.stage.
 */
public final class SpriteFrame3 {

    public short flags;

    /** Index passed to Assets.getSheet() to pick the sprite sheet */
    public short sheetIndex;

    /** Source X offset within the sprite sheet image (before scaling) */
    public short srcX;

    /** Source Y offset within the sprite sheet image (before scaling) */
    public short srcY;

    /** Frame width before scaling */
    public short width;

    /** Frame height before scaling */
    public short height;

    static {
        CalraRel.classLoaded("qo");
    }

    /**
     * Draw this frame's image region onto the given graphics context.
     * 
     * Uses Graphics.drawRegion() which copies a sub-rectangle from the source image
     * to the destination canvas. Source dimensions are multiplied by Layout.stage.
     *
     * @param graphics the Graphics context to draw into
     * @param xOffset  X of the anchor point
     * @param yOffset  Y of the anchor point
     * @param anchor   anchor constant
     */
    public final void draw(Graphics graphics, int xOffset, int yOffset, int anchor) {
        graphics.drawRegion(
                Assets.getSheet((int) sheetIndex).image,
                srcX * Layout.stage,
                srcY * Layout.stage,
                width * Layout.stage,
                height * Layout.stage,
                0,  // Sprite.TRANS_NONE
                xOffset,
                yOffset,
                anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qo");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Holds a sprite's image id and display properties; draw looks up the image region for imageId and
 * paints it whole at the given offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteEntry {
    public short posX;
    public short imageId;
    public boolean visible;
    public byte kind;
    public byte level;
    public String label;
    public short width;
    public short height;

    static {
        CalraRel.classLoaded("zl");
    }

    public final void draw(Graphics g, int offsetX, int offsetY, int viewWidth, int viewHeight) {
        ImageRegion region = Assets.getRegion(this.imageId);
        // Regions whose id is -1 are skipped, and nothing is drawn for them.
        if (region.id != -1) {
            // Transform 0 draws the region unrotated, and anchor 3 (HCENTER | VCENTER) centres it
            // on the offset point.
            g.drawRegion(region.image, 0, 0, region.width, region.height,
                    0, offsetX, offsetY, 3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zl");
    }

    public static void staticSuperCleaningRoutine() {}
}

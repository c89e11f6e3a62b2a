/*
 * Describes a rectangle in a pooled image and draws it: the source rectangle is multiplied by
 * Layout2.stateCode, while the destination point and anchor passed in are used as given, with no
 * transform.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FrameRegion {

    public short index;
    public short imageId;
    public short srcX;
    public short srcY;
    public short width;
    public short height;

    static {
        CalraRel.classLoaded("pd");
    }

    public final void draw(final Graphics graphics, final int n, final int n2, final int n3) {
        graphics.drawRegion(ObjectPool.get(this.imageId).image, this.srcX * Layout2.stateCode, this.srcY * Layout2.stateCode, this.width * Layout2.stateCode, this.height * Layout2.stateCode, 0, n, n2, n3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

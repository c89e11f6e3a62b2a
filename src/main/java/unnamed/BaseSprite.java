/*
 * Abstract sprite base holding a direction, frame index and pixel size, with empty update and
 * paint hooks that subclasses override. The shared scale is copied from Constants when the class
 * loads, copied again by staticClinitSuperClone and reset to 0 by staticSuperCleaningRoutine.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class BaseSprite {
    public byte direction;
    public short frame;
    public int width;
    public int height;
    public static int scale;

    static {
        CalraRel.classLoaded("bmv");
        scale = Constants.scale;
    }

    public BaseSprite() {
        this.direction = 0;
        this.frame = 0;
    }

    public void update() {
    }

    public void paint(Graphics g) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmv");
        scale = Constants.scale;
    }

    public static void staticSuperCleaningRoutine() {
        scale = 0;
    }
}

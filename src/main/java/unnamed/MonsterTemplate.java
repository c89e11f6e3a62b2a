package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A pet or creature kind: the frames of its parts and their offsets, and how lively it is. */
public final class MonsterTemplate extends AbstractDrawable {
    public short[] frameIds;
    public short[] offsetX;
    public short[] offsetY;
    public int tier;
    /** Its type id, which a purchase sends. */
    public int typeId;

    static {
        CalraRel.classLoaded("MonsterTemplate");
    }

    /** Draws its first frame. */
    public final void paint(Graphics g, int x, int y, int anchor) {
        Assets.frames[frameIds[0]].draw(g, x + offsetX[0] * Layout.scale, y + offsetY[0] * Layout.scale, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MonsterTemplate");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A kind of item a character wears: which characters it fits, the level it asks, where it sits on the body, and its type id, which a purchase sends. */
public class MonsterTemplate extends AbstractDrawable {
    /** 0 fits every character, else the character's mode. */
    public byte variant;
    /** 0 when a new character may start with it. */
    public byte state;
    public byte tier;
    public short typeId;
    public byte offsetX;
    public byte offsetY;
    /** A pet's parts: the sprite of each, and where each is drawn. */
    public short[] frameIds;
    public short[] offsetsX;
    public short[] offsetsY;

    /** Draws its first part. */
    public final void paint(Graphics g, int x, int y, int anchor) {
        Assets.sprites[frameIds[0]].draw(g, x + offsetsX[0] * Layout.scale, y + offsetsY[0] * Layout.scale, anchor);
    }

    static {
        CalraRel.classLoaded("MonsterTemplate");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MonsterTemplate");
    }

    public static void staticSuperCleaningRoutine() {}
}

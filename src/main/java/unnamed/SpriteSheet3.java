/*
 * Plain holder for a sprite sheet's image, raw data, frame regions, anchors and a count, with no
 * logic of its own.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet3
{
    public FrameRegion[] frames;
    public short count;
    public Image image;
    public byte[] data;
    public Anchor[] anchors;

    static
    {
        CalraRel.classLoaded("cj");
    }

    /**
     * Every field starts as null or zero and is filled in by whoever builds the sheet.
     */
    public SpriteSheet3()
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

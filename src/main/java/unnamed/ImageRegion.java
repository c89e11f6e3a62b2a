package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** An image of the item pack and its size; the id is -1 when the game has no such image. */
public final class ImageRegion {
    public int id = -1;
    public Image image;
    public int width;
    public int height;

    static {
        CalraRel.classLoaded("ImageRegion");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageRegion");
    }

    public static void staticSuperCleaningRoutine() {}
}

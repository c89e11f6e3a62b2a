package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** Loads the images of the game, pack by pack. */
public final class ImageLoader2 {
    private static String pack = "";

    /** Opens an image pack: the images of one folder. */
    public static void open(String name) {
        pack = name;
    }

    public static void close() {
        pack = "";
    }

    public static Image load(String name) {
        return loadImage(name);
    }

    /** An image of the open pack, or null when the game has none of that name. */
    public static Image loadImage(String name) {
        try {
            return CalraRel.createImage("/" + pack + "/" + name + ".png", "ImageLoader2");
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens a group of images: a pack. */
    public static void beginGroup(String name) {
        open(name);
    }

    public static void endGroup() {
        close();
    }

    static {
        CalraRel.classLoaded("ImageLoader2");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageLoader2");
    }

    public static void staticSuperCleaningRoutine() {}
}

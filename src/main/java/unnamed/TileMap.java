package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** The sheet of map tiles the server sent, kept in the record store: its id and its image. */
public final class TileMap {
    public short id;
    public Image image;

    static {
        CalraRel.classLoaded("TileMap");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TileMap");
    }

    public static void staticSuperCleaningRoutine() {}
}

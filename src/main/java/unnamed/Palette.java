package unnamed;

import calrarel.CalraRel;

/** The colours of the ring drawn around a selected character, cycled by GlobalState.colorIndex. */
public final class Palette {
    public static int[] colors = { 0xFFFFFF, 0xFFFF00, 0xFF8000, 0xFF0000 };

    static {
        CalraRel.classLoaded("Palette");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Palette");
    }

    public static void staticSuperCleaningRoutine() {}
}

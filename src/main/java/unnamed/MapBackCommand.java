package unnamed;

import calrarel.CalraRel;

/** Leaves the level map for the town. */
final class MapBackCommand implements Action3 {
    private final MapView owner;

    MapBackCommand(MapView owner) {
        this.owner = owner;
    }

    public final void run() {
        MapScreen.getInstance().enterFullScreen();
    }

    static {
        CalraRel.classLoaded("MapBackCommand");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapBackCommand");
    }

    public static void staticSuperCleaningRoutine() {}
}

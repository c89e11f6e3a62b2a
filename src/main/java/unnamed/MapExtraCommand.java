package unnamed;

import calrarel.CalraRel;

/** Opens the server list from the level map. */
final class MapExtraCommand implements Action3 {
    private final MapView owner;

    MapExtraCommand(MapView owner) {
        this.owner = owner;
    }

    public final void run() {
        MapScreen2.getInstance().enterFullScreen();
    }

    static {
        CalraRel.classLoaded("MapExtraCommand");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapExtraCommand");
    }

    public static void staticSuperCleaningRoutine() {}
}

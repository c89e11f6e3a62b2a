package unnamed;

import calrarel.CalraRel;

/** Leaves the hub: logs out and goes back to the choice of server and the login form. */
final class MapBackCommand implements Action3 {
    private final MapView owner;

    MapBackCommand(MapView owner) {
        this.owner = owner;
    }

    public final void run() {
        NetworkConnection.getInstance().close3();
        LoginScreen.getInstance().reset();
        LoginScreen.getInstance().release();
    }

    static {
        CalraRel.classLoaded("MapBackCommand");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapBackCommand");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** The town map. */
public final class MapScreen extends BaseScreen {
    public static MapScreen instance;

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("MapScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

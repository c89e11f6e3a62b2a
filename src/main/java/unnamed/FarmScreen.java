package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The farm. */
public final class FarmScreen extends BaseScreen {
    private static FarmScreen instance;
    public Vector pendingWidgets = new Vector();

    public static FarmScreen getInstance() {
        if (instance == null) {
            instance = new FarmScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("FarmScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FarmScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** The information screen. */
public final class InfoScreen extends BaseScreen {
    public static InfoScreen instance;

    public static InfoScreen getInstance() {
        if (instance == null) {
            instance = new InfoScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("InfoScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InfoScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

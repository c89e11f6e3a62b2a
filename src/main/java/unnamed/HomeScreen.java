package unnamed;

import calrarel.CalraRel;

/** The player's home. */
public final class HomeScreen extends BaseScreen {
    public static HomeScreen instance;

    public static HomeScreen getInstance() {
        if (instance == null) {
            instance = new HomeScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("HomeScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HomeScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

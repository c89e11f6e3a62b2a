package unnamed;

import calrarel.CalraRel;

/** The screen of a menu over the map. */
public final class MenuScreen extends BaseScreen {
    public static MenuScreen instance;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("MenuScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

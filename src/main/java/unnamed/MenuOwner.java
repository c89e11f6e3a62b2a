package unnamed;

import calrarel.CalraRel;

/** The server menu. */
public final class MenuOwner extends BaseScreen {
    public static MenuOwner instance;

    public static MenuOwner getInstance() {
        if (instance == null) {
            instance = new MenuOwner();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuOwner");
    }

    public static void staticSuperCleaningRoutine() {}
}

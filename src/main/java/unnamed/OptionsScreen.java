package unnamed;

import calrarel.CalraRel;

/** The options screen. */
public final class OptionsScreen extends BaseScreen {
    public static OptionsScreen instance;

    public static OptionsScreen getInstance() {
        if (instance == null) {
            instance = new OptionsScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("OptionsScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionsScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

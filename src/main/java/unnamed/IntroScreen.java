package unnamed;

import calrarel.CalraRel;

/** The tutorial screen. */
public final class IntroScreen extends BaseScreen {
    public static IntroScreen instance;

    public static IntroScreen getInstance() {
        if (instance == null) {
            instance = new IntroScreen();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("IntroScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IntroScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** The start flags: the boot screen hands on to the splash through open(). */
public final class SettingsFlags {
    private static SettingsFlags instance;
    public static boolean ready;
    public static boolean enabled;
    public static boolean avatarPending;
    public static int avatarMode;
    /** 0 while the player waits for each move to another place to be answered. */
    public static int mode;

    static {
        CalraRel.classLoaded("SettingsFlags");
    }

    public static SettingsFlags getInstance() {
        if (instance == null) {
            instance = new SettingsFlags();
        }
        return instance;
    }

    public final void open() {
        avatarPending = true;
        LoadingScreen3.getInstance().enterFullScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SettingsFlags");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        ready = false;
        enabled = false;
        avatarPending = false;
        avatarMode = 0;
    }
}

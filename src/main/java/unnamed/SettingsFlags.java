package unnamed;

import calrarel.CalraRel;

/** The canvas's settings object: the top bar's chat-bar tap marks it enabled. */
public final class SettingsFlags {
    private static SettingsFlags instance;
    public static boolean enabled;

    static {
        CalraRel.classLoaded("SettingsFlags");
    }

    public static SettingsFlags getInstance() {
        if (instance == null) {
            instance = new SettingsFlags();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SettingsFlags");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        enabled = false;
    }
}

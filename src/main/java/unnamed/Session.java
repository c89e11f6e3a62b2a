package unnamed;

import calrarel.CalraRel;

/** The player's session after login: its screen and its menu. */
public final class Session extends BaseScreen implements TextCallback {
    private static Session instance;
    public MenuItem2 exitItem;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /** Takes a line typed in the chat input. */
    public void accept(String text) {
    }

    /** Ends the game the player came back from. */
    public void flush() {
    }

    /** Shows the session's screen again. */
    public void reloadPanel() {
        enterFullScreen();
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("Session");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** The chat screen. */
public final class ChatScreen extends BaseScreen {
    public static ChatScreen instance;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    private BaseScreen previous;

    /** Keeps the screen that the chat returns to. */
    public final void open(BaseScreen from) {
        previous = from;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}

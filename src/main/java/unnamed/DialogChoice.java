package unnamed;

import calrarel.CalraRel;

/** A command of a message with several commands: the message closes, then the command runs. */
public final class DialogChoice implements Action3 {
    private final Action3 action;

    static {
        CalraRel.classLoaded("DialogChoice");
    }

    public DialogChoice(Action3 action) {
        this.action = action;
    }

    public final void run() {
        main.MessageStatusTwo.popup = null;
        if (action != null) {
            action.run();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DialogChoice");
    }

    public static void staticSuperCleaningRoutine() {}
}

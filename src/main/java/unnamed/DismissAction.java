package unnamed;

import calrarel.CalraRel;

/** Closes the dialog without an answer. */
final class DismissAction implements Action3 {
    DismissAction(DialogScreen dialog) {
    }

    /** Declines the purchase of an item. */
    DismissAction(AvatarMapScreen screen) {
    }

    public final void run() {
        main.MessageStatusTwo.dialog = null;
    }

    static {
        CalraRel.classLoaded("DismissAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DismissAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

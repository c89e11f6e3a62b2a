package unnamed;

import calrarel.CalraRel;

/** Arranges the placed furniture: the cursor picks an item to move, pick up or look at. */
final class ClearAllAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("ClearAllAction");
    }

    ClearAllAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        AvatarMapScreen.activateEditor(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ClearAllAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

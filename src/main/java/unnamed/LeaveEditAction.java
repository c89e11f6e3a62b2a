package unnamed;

import calrarel.CalraRel;

/** Leaves the arranging of the furniture. */
final class LeaveEditAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("LeaveEditAction");
    }

    LeaveEditAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        AvatarMapScreen.setNewItemIndex(screen, -1);
        AvatarMapScreen.resetStateStatic(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeaveEditAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

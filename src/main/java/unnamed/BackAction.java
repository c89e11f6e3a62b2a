package unnamed;

import calrarel.CalraRel;

/** From the cursor back to the grid of tile choices. */
final class BackAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("BackAction");
    }

    BackAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        AvatarMapScreen.setActive(screen, false);
        AvatarMapScreen.enterEditModeStatic(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

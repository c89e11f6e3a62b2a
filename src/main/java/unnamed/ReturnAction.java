package unnamed;

import calrarel.CalraRel;

/** From the list of the player's creatures back to the map. */
final class ReturnAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("ReturnAction");
    }

    ReturnAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.enterFullScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ReturnAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

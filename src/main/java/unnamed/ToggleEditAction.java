package unnamed;

import calrarel.CalraRel;

/** Re-tiling the floor and the walls: asks for the tile choices once, then shows them. */
final class ToggleEditAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("ToggleEditAction");
    }

    ToggleEditAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        if (AvatarMapScreen.getPortals(screen) == null) {
            screen.exitScreen();
        } else {
            AvatarMapScreen.enterEditModeStatic(screen);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToggleEditAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * Goes back from a screen to the one that was shown when the screen made its back key; on the map
 * screen, from the tile cursor back to the grid of tile choices.
 */
final class BackAction implements Action3 {
    private final BaseScreen owner;
    private final BaseScreen back;

    static {
        CalraRel.classLoaded("BackAction");
    }

    BackAction(BaseScreen owner) {
        this.owner = owner;
        this.back = main.MessageStatusTwo.currentScreen;
    }

    public final void run() {
        if (owner instanceof AvatarMapScreen) {
            AvatarMapScreen.setActive((AvatarMapScreen) owner, false);
            AvatarMapScreen.enterEditModeStatic((AvatarMapScreen) owner);
        } else if (back != null && back != owner) {
            back.resume();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** Asks the server where the player's own creatures are, then lists those on this map. */
final class ReplaceItemAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("ReplaceItemAction");
    }

    ReplaceItemAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        MenuOwner.pending = true;
        screen.showOwnedItems();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ReplaceItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

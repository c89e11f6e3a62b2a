package unnamed;

import calrarel.CalraRel;

/** Opens the catalogue of furniture, group by group. */
final class EditItemAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("EditItemAction");
    }

    EditItemAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        AvatarMapScreen.showMapItemsMenu(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EditItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

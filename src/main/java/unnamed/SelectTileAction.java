package unnamed;

import calrarel.CalraRel;

/** Takes a tile choice: the cursor then shows where it may be laid. */
final class SelectTileAction implements Action3 {
    private final AvatarMapScreen screen;
    private final int tile;

    static {
        CalraRel.classLoaded("SelectTileAction");
    }

    SelectTileAction(AvatarMapScreen screen, int tile) {
        this.screen = screen;
        this.tile = tile;
    }

    public final void run() {
        AvatarMapScreen.setSelectedTile(screen, tile);
        AvatarMapScreen.setLayer(screen, tile < AvatarMapScreen.getTileThreshold() ? 1 : 0);
        AvatarMapScreen.setActive(screen, true);
        main.MessageStatusTwo.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectTileAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

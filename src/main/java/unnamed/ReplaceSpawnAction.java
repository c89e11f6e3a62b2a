package unnamed;

import calrarel.CalraRel;

/** Buys the chosen item with the second currency and places it at the cursor. */
final class ReplaceSpawnAction implements Action3 {
    private final AvatarMapScreen screen;
    private final RecordData2 record;
    private final String filter;

    static {
        CalraRel.classLoaded("ReplaceSpawnAction");
    }

    ReplaceSpawnAction(AvatarMapScreen screen, RecordData2 record, String filter) {
        this.screen = screen;
        this.record = record;
        this.filter = filter;
    }

    public final void run() {
        PlacedItem item = new PlacedItem(2, AvatarMapScreen.getTileX(screen) * 24, AvatarMapScreen.getTileY(screen) * 24, 1, record.frameX);
        SceneManager.getInstance().sendUnitMove(item);
        AvatarMapScreen.showChooser(screen, filter);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ReplaceSpawnAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

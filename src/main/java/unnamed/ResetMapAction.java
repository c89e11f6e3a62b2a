package unnamed;

import calrarel.CalraRel;

/** Puts the moved item down at the cursor, or back where it was when it cannot stand there; with none moved, the menu of the item under the cursor. */
final class ResetMapAction implements Action3 {
    private final AvatarMapScreen screen;

    static {
        CalraRel.classLoaded("ResetMapAction");
    }

    ResetMapAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        PlacedItem item = screen.movingItem();
        if (item == null) {
            screen.showItemMenu();
            return;
        }
        Point2 from = AvatarMapScreen.getPendingSpawn(screen);
        if (AvatarMapScreen.canPlaceStatic(screen, Assets.record(item.itemId))) {
            item.x = from.x;
            item.y = from.y;
        } else {
            SceneManager.getInstance().sendBulk(item.itemId, from.x / 24, from.y / 24, item.x / 24, item.y / 24, item.variant);
            if (AvatarMapScreen.isCoveredStatic(screen, item)) {
                item.y++;
            }
        }
        AvatarMapScreen.applyFootprint(item);
        AvatarMapScreen.setNewItemIndex(screen, -1);
        GlobalState.refreshItems(GlobalState.items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResetMapAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

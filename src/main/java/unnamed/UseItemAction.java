package unnamed;

import calrarel.CalraRel;

/** Takes up a placed item to move it with the cursor; its cells are free meanwhile. */
final class UseItemAction implements Action3 {
    private final AvatarMapScreen screen;
    private final int index;
    private final PlacedItem item;

    static {
        CalraRel.classLoaded("UseItemAction");
    }

    UseItemAction(AvatarMapScreen screen, int index, PlacedItem item) {
        this.screen = screen;
        this.index = index;
        this.item = item;
    }

    public final void run() {
        AvatarMapScreen.clearFootprintStatic(screen, item);
        AvatarMapScreen.setPendingSpawn(screen, new Point2(item.x, item.y));
        AvatarMapScreen.setNewItemIndex(screen, index);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UseItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/** Asks to take a placed item back into the storage. */
final class PickUpAction implements Action3 {
    private final PlacedItem item;

    static {
        CalraRel.classLoaded("PickUpAction");
    }

    PickUpAction(AvatarMapScreen screen, PlacedItem item) {
        this.item = item;
    }

    public final void run() {
        SceneManager.getInstance().sendUnitAttack(item);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PickUpAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

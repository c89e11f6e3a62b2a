package unnamed;

import calrarel.CalraRel;

/** Throws food from the store to the animals of one kind. */
final class CropAction implements Action3 {
    private final GameCanvas screen;
    private final byte kind;
    private final UnitRef item;

    CropAction(GameCanvas screen, byte kind, UnitRef item) {
        this.screen = screen;
        this.kind = kind;
        this.item = item;
    }

    public final void run() {
        screen.plantItem(item, kind == 1 ? 0 : 1);
    }

    static {
        CalraRel.classLoaded("CropAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CropAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

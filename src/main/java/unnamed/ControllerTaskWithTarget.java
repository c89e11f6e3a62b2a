package unnamed;


import calrarel.CalraRel;

/** Throws food from the store into the pond. */
final class ControllerTaskWithTarget implements Action3 {
    private final GameCanvas screen;
    private final UnitRef item;

    ControllerTaskWithTarget(GameCanvas screen, UnitRef item) {
        this.screen = screen;
        this.item = item;
    }

    public final void run() {
        screen.plantItem(item, 1);
    }

    static {
        CalraRel.classLoaded("ControllerTaskWithTarget");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerTaskWithTarget");
    }

    public static void staticSuperCleaningRoutine() {}
}

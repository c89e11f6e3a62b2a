package unnamed;

import calrarel.CalraRel;

/** Harvests a plot of a friend's farm once the guard is gone: kept until the farm is left. */
final class IndexedAction implements Action3 {
    private final int plot;

    IndexedAction(GameCanvas screen, int plot) {
        this.plot = plot;
    }

    public final void run() {
        NetworkSender.getInstance().sendEquip(GameCanvas.landId, plot);
    }

    static {
        CalraRel.classLoaded("IndexedAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IndexedAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

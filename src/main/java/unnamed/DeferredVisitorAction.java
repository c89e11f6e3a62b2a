package unnamed;

import calrarel.CalraRel;

/** Collects what an animal of a friend's farm has ready once the guard is gone. */
final class DeferredVisitorAction implements Action3 {

    private final Actor building;

    static {
        CalraRel.classLoaded("bpq");
    }

    DeferredVisitorAction(GameCanvas owner, final Actor building ) {
        this.building = building;
    }

    public final void run() {
        NetworkSender.getInstance().sendUpgrade(GameCanvas.landId, this.building.ownerId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/** Collects what an animal of a friend's farm has ready once the guard is gone. */
final class DeferredVisitorAction implements Action3 {
    private final Actor visitor;

    DeferredVisitorAction(GameCanvas screen, Actor visitor) {
        this.visitor = visitor;
    }

    public final void run() {
        NetworkSender.getInstance().sendUpgrade(GameCanvas.landId, visitor.ownerId);
    }

    static {
        CalraRel.classLoaded("DeferredVisitorAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DeferredVisitorAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

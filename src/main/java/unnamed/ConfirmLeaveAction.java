package unnamed;

import calrarel.CalraRel;

/** Leaves the farm that is visited, back to the player's own; the help kept for the leave is sent. */
final class ConfirmLeaveAction implements Action3 {
    private final GameCanvas screen;

    ConfirmLeaveAction(GameCanvas screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.reset();
    }

    static {
        CalraRel.classLoaded("ConfirmLeaveAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConfirmLeaveAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

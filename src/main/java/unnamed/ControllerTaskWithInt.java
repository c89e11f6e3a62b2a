package unnamed;


import calrarel.CalraRel;

/** Plants the seed at that place of the seeds' list in the selected plot. */
final class ControllerTaskWithInt implements Action3 {
    private final GameCanvas screen;
    private final int index;

    ControllerTaskWithInt(GameCanvas screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    public final void run() {
        GameCanvas.harvestAt(screen, index);
    }

    static {
        CalraRel.classLoaded("ControllerTaskWithInt");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerTaskWithInt");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;


import calrarel.CalraRel;

/** The farm's command at a plot: what the plot offers (planting, tending, harvesting, buying land). */
final class ControllerTaskI implements Action3 {
    private final GameCanvas screen;

    ControllerTaskI(GameCanvas screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.onTap();
    }

    static {
        CalraRel.classLoaded("ControllerTaskI");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerTaskI");
    }

    public static void staticSuperCleaningRoutine() {}
}

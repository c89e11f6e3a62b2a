package unnamed;


import calrarel.CalraRel;

/** The farm's command at the pond or a trough: the food that can be thrown there. */
final class ControllerTaskE implements Action3 {
    private final GameCanvas screen;

    ControllerTaskE(GameCanvas screen) {
        this.screen = screen;
    }

    public final void run() {
        screen.showHarvestMenu();
    }

    static {
        CalraRel.classLoaded("ControllerTaskE");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerTaskE");
    }

    public static void staticSuperCleaningRoutine() {}
}

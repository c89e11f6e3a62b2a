package unnamed;


import calrarel.CalraRel;

/** Leaves the farm for the portal's hub. */
final class ControllerStaticTaskH implements Action3 {
    ControllerStaticTaskH(GameCanvas screen) {
    }

    public final void run() {
        GameCanvas.exitToMap();
    }

    static {
        CalraRel.classLoaded("ControllerStaticTaskH");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerStaticTaskH");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;


import calrarel.CalraRel;

/** The farm's command at a visitor: the merchant's menu. */
final class ControllerStaticTask implements Action3 {
    private final GameCanvas screen;

    ControllerStaticTask(GameCanvas screen) {
        this.screen = screen;
    }

    public final void run() {
        GameCanvas.showMerchantMenu(screen);
    }

    static {
        CalraRel.classLoaded("ControllerStaticTask");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControllerStaticTask");
    }

    public static void staticSuperCleaningRoutine() {}
}

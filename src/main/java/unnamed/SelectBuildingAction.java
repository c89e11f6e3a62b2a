package unnamed;


import calrarel.CalraRel;

/** Buys a crop or building of the store: its price in the two currencies. */
final class SelectBuildingAction implements Action3 {
    private final GameCanvas screen;
    private final int index;

    SelectBuildingAction(GameCanvas screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    public final void run() {
        GameCanvas.showBuildingInfo(screen, index, 0);
    }

    static {
        CalraRel.classLoaded("SelectBuildingAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectBuildingAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

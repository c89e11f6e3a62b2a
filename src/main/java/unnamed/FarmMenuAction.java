package unnamed;


import calrarel.CalraRel;

/** An entry of the farm's menu: 0 the store, 1 the trade. */
final class FarmMenuAction implements Action3 {
    private final GameCanvas screen;
    private final int entry;

    FarmMenuAction(GameCanvas screen, int entry) {
        this.screen = screen;
        this.entry = entry;
    }

    public final void run() {
        if (entry == 0) {
            screen.buildShopMenu();
        } else {
            screen.openTradeMenu();
        }
    }

    static {
        CalraRel.classLoaded("FarmMenuAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FarmMenuAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;


import calrarel.CalraRel;

/** Sells the goods of an order. */
final class OrderAction implements Action3 {
    private final GameCanvas screen;
    private final SpriteEntry item;

    OrderAction(GameCanvas screen, SpriteEntry item) {
        this.screen = screen;
        this.item = item;
    }

    public final void run() {
        GameCanvas.askSell(screen, item.posX);
    }

    static {
        CalraRel.classLoaded("OrderAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OrderAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

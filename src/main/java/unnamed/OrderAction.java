package unnamed;

import calrarel.CalraRel;

/** Sells the goods of an order. */
final class OrderAction implements Action3 {

    private GameCanvas board;

    private final SpriteEntry deck;

    static {
        CalraRel.classLoaded("bpe");
    }

    OrderAction(GameCanvas board, SpriteEntry deck) {
        this.board = board;
        this.deck = deck;
    }

    public final void run() {
        GameCanvas.askSell(this.board, this.deck.posX);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

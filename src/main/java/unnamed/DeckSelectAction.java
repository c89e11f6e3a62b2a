package unnamed;

import calrarel.CalraRel;

final class DeckSelectAction implements Action {

    private ArmyScreen board;

    private final SpriteData deck;

    static {
        CalraRel.classLoaded("bpe");
    }

    DeckSelectAction(ArmyScreen board, SpriteData deck) {
        this.board = board;
        this.deck = deck;
    }

    public final void execute() {
        ArmyScreen.selectDeck(this.board, this.deck.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;


import calrarel.CalraRel;

/** Buys an animal of the store: its price in the two currencies. */
final class SelectCharacterAction implements Action3 {
    private final GameCanvas screen;
    private final CharacterData character;

    SelectCharacterAction(GameCanvas screen, CharacterData character) {
        this.screen = screen;
        this.character = character;
    }

    public final void run() {
        screen.showPopup(character);
    }

    static {
        CalraRel.classLoaded("SelectCharacterAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectCharacterAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** A card or board game table. */
public final class GameModel extends BaseScreen {
    public static GameModel instance;

    public static GameModel getInstance() {
        if (instance == null) {
            instance = new GameModel();
        }
        return instance;
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("GameModel");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameModel");
    }

    public static void staticSuperCleaningRoutine() {}
}

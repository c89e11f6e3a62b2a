package unnamed;

import calrarel.CalraRel;

final class AdvanceMapAction implements Action {
    static {
        CalraRel.classLoaded("bmz");
    }

    public final void execute() {
        if (GameScreen.getSelectX(this.screen) != -1) {
            GameScreen.setSelectX(this.screen,
                    GameScreen.getSelectX(this.screen));
            GameScreen.setSelectY(this.screen,
                    GameScreen.getSelectY(this.screen));
            main.game.hero.posX = GameScreen.getSelectX(this.screen) * 24;
            main.game.hero.posY = GameScreen.getSelectY(this.screen) * 24;
            Camera.getInstance().setPosition(main.game.hero.posX
                            * Constants.scale,
                    main.game.hero.posY
                            * Constants.scale);
        }

        GameScreen.advance(this.screen, this.step);
        if (GameScreen.getStep(this.screen) < GameScreen.getLimit()) {
            GameScreen.setRunning(this.screen, 1);
        } else {
            GameScreen.setRunning(this.screen, 0);
        }
    }

    private GameScreen screen;
    private final int step;

    AdvanceMapAction(GameScreen screen, int step) {
        this.screen = screen;
        this.step = step;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

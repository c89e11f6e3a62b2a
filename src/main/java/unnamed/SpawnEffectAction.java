/*
 * Creates a visual effect at the screen's current grid cell and then shows the stored message on
 * that screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SpawnEffectAction implements Action {
    static {
        CalraRel.classLoaded("bmo");
    }

    public final void execute() {
        // Grid coordinates are multiplied by 24, so cell (3, 5) becomes pixel (72, 120); the
        // unit's startX is passed as the last effect value.
        EffectData effect = new EffectData(1, GameScreen.getX(this.screen) * 24,
                GameScreen.getY(this.screen) * 24, 1, this.unit.startX);
        Display.getInstance().addEffect(effect);
        GameScreen.showMessage(this.screen, this.message);
    }

    private GameScreen screen;
    private final UnitRecord unit;
    private final String message;

    SpawnEffectAction(GameScreen screen, UnitRecord unit, String message) {
        this.screen = screen;
        this.unit = unit;
        this.message = message;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

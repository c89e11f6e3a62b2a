/*
 * A deferred call that, when executed, passes its stored screen and text to GameScreen.load.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadAction implements Action {
    private GameScreen owner;
    private final String text;

    static {
        CalraRel.classLoaded("bme");
    }

    LoadAction(GameScreen owner, String text) {
        this.owner = owner;
        this.text = text;
    }


    public final void execute() {
        GameScreen.load(this.owner, this.text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bme");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * An Action3 whose run does nothing; the GameCanvas passed to the constructor is ignored, so
 * choosing this command has no effect.
 */
package unnamed;

import calrarel.CalraRel;

final class EmptyCommand implements Action3 {
    static {
        CalraRel.classLoaded("xi");
    }

    EmptyCommand(GameCanvas owner) {
    }

    public final void run() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

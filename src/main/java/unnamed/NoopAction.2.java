/*
 * An Action whose execute does nothing; its constructor ignores the GameContext it receives.
 */
package unnamed;

import calrarel.CalraRel;

final class NoopAction implements Action {
    static {
        CalraRel.classLoaded("blt");
    }

    NoopAction(final GameContext ctx) {
    }
    
    public final void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blt");
    }

    public static void staticSuperCleaningRoutine() {}
}

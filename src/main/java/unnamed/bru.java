/*
 * Action that passes its stored TimedBuildView, together with the ArmyScreen it was built with, to
 * the static ArmyScreen.apply. Both references are fixed at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class bru implements Action {
    private ArmyScreen screen;
    private final TimedBuildView view;

    static {
        CalraRel.classLoaded("bru");
    }
    
    bru(ArmyScreen screen, TimedBuildView view) {
        this.screen = screen;
        this.view = view;
    }
    
    public final void run() {
        ArmyScreen.apply(screen, view);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bru");
    }

    public static void staticSuperCleaningRoutine() {}
}

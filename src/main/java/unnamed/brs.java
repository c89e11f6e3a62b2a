/*
 * Action that, when run, calls the static ArmyScreen.setMode on the screen it was built with,
 * passing mode 1 and ArmyScreen.defaultMode.
 */
package unnamed;

import calrarel.CalraRel;

final class brs implements Action {
    private ArmyScreen screen;

    static {
        CalraRel.classLoaded("brs");
    }
    
    brs(ArmyScreen screen) {
        this.screen = screen;
    }
    
    public final void run() {
        ArmyScreen.setMode(screen, (byte)1, ArmyScreen.defaultMode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brs");
    }

    public static void staticSuperCleaningRoutine() {}
}

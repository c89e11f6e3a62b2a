/*
 * Action that arms its WheelScreen by calling the static WheelScreen.setArmed with the stored
 * owner and true.
 */
package unnamed;

import calrarel.CalraRel;

final class EnableCommand implements Action3 {
    private WheelScreen owner;

    static {
        CalraRel.classLoaded("rj");
    }

    EnableCommand(WheelScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        WheelScreen.setArmed(this.owner, true);
    }

    /**
     * Repeats the static initializer's CalraRel report.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rj");
    }

    public static void staticSuperCleaningRoutine() {}
}

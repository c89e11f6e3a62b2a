/*
 * Action that arms its owning WheelScreen2 by calling WheelScreen2.setArmed with true. It never
 * disarms the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction implements Action {
    private WheelScreen2 owner;

    static {
        CalraRel.classLoaded("bis");
    }

    ConfirmAction(WheelScreen2 owner) {
        this.owner = owner;
    }

    public final void execute() {
        WheelScreen2.setArmed(this.owner, true);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bis");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

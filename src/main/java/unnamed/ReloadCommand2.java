/*
 * Action that first shows the screen returned by the static WheelScreen.getReturnScreen for its
 * owner, and then calls enter on the owner itself.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadCommand2 implements Action3 {
    private WheelScreen owner;

    static {
        CalraRel.classLoaded("rm");
    }

    ReloadCommand2(WheelScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        WheelScreen.getReturnScreen(this.owner).show();
        this.owner.enter();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rm");
    }

    public static void staticSuperCleaningRoutine() {}
}

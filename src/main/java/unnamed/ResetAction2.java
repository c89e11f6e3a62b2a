/*
 * Confirmation action that calls Network reset with 0 and then closes the dialog; the
 * OwnerCheckAction passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction2 implements Action {
    static {
        CalraRel.classLoaded("bln");
    }

    ResetAction2(final OwnerCheckAction ownerCheckAction) {
    }
    
    public final void execute() {
        Network.getInstance().reset(0);
        main.screen.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bln");
    }

    public static void staticSuperCleaningRoutine() {}
}

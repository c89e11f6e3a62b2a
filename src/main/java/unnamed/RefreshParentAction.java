/*
 * Action that refreshes the owner's parent screen, found through WheelScreen2.getParent, and then
 * closes the owner. Refreshing comes first, while the owner is still open.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshParentAction implements Action {
    private WheelScreen2 owner;

    static {
        CalraRel.classLoaded("biv");
    }

    RefreshParentAction(WheelScreen2 owner) {
        this.owner = owner;
    }

    public final void execute() {
        WheelScreen2.getParent(this.owner).refresh();
        this.owner.close();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biv");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

/*
 * Action that, when executed, asks the NameScreen given at construction to refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand implements Action {
    private NameScreen owner;

    static {
        CalraRel.classLoaded("bpy");
    }

    RefreshCommand(NameScreen t)
    {
        owner = t;
    }

    /**
     * Delegates straight to refresh and keeps no state of its own.
     */
    public final void execute() {
        owner.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpy");
    }

    public static void staticSuperCleaningRoutine() {}
}

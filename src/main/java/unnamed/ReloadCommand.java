/*
 * Action that, when executed, makes its NameScreen refresh, the same call RefreshCommand's execute
 * makes.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadCommand implements Action {
    private NameScreen owner;

    static {
        CalraRel.classLoaded("bpz");
    }

    ReloadCommand(NameScreen t)
    {
        owner = t;
    }

    /**
     * No other step runs here; only refresh is called.
     */
    public final void execute() {
        owner.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpz");
    }

    public static void staticSuperCleaningRoutine() {}
}

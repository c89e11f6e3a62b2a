package unnamed;

import calrarel.CalraRel;

final class ClearListCommand implements Action {
    private ListState state;

    static {
        CalraRel.classLoaded("bpv");
    }

    ClearListCommand(ListState state)
    {
        this.state = state;
    }    

    public final void execute() {
        this.state.list.entries.clear();
        this.state.list.entries = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpv");
    }

    public static void staticSuperCleaningRoutine() {}
}

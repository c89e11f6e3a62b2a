package unnamed;

import calrarel.CalraRel;

final class ListSwapCommand implements Action {
    private ListState state;

    static {
        CalraRel.classLoaded("bpu");
    }

    ListSwapCommand(ListState state)
    {
        this.state = state;
    }


    public final void execute() {
        this.state.list.open(this.state.list.getEntry(this.state.list.selection));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpu");
    }

    public static void staticSuperCleaningRoutine() {}
}

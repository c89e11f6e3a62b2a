package unnamed;

import calrarel.CalraRel;

/** Opens the tab that is picked in the chat window's tab bar. */
final class ListSwapCommand implements Action3 {
    private OptionsMenuCommand state;

    static {
        CalraRel.classLoaded("bpu");
    }

    ListSwapCommand(OptionsMenuCommand state)
    {
        this.state = state;
    }


    public final void run() {
        this.state.owner.open(this.state.owner.getLog(this.state.owner.selectedIndex));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpu");
    }

    public static void staticSuperCleaningRoutine() {}
}

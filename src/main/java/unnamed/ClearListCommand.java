package unnamed;

import calrarel.CalraRel;

/** Clears the chat window: its tabs go, and the public tab starts again empty. */
final class ClearListCommand implements Action3 {
    private OptionsMenuCommand state;

    static {
        CalraRel.classLoaded("bpv");
    }

    ClearListCommand(OptionsMenuCommand state)
    {
        this.state = state;
    }    

    public final void run() {
        this.state.owner.entries.clear();
        this.state.owner.entries = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpv");
    }

    public static void staticSuperCleaningRoutine() {}
}

package unnamed;

import calrarel.CalraRel;

/** Picks one entry of an option menu. */
final class OptionPickAction implements Action3 {
    private final OptionMenu2 owner;
    private final int context;
    private final byte kind;
    private final int index;

    OptionPickAction(OptionMenu2 owner, int context, byte kind, int index) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
        this.index = index;
    }

    /** Closes the option menu. */
    public final void run() {
        main.MessageStatusTwo.menuPanel.showing = false;
    }

    static {
        CalraRel.classLoaded("OptionPickAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionPickAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

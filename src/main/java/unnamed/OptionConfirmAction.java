package unnamed;

import calrarel.CalraRel;

/** Answers yes to the option question. */
final class OptionConfirmAction implements Action3 {
    private final OptionMenu2 owner;

    OptionConfirmAction(OptionMenu2 owner) {
        this.owner = owner;
    }

    public final void run() {
        OptionMenu2.pending = true;
    }

    static {
        CalraRel.classLoaded("OptionConfirmAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {}
}

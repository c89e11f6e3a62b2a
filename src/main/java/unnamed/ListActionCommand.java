package unnamed;

import calrarel.CalraRel;

final class ListActionCommand implements Action3 {
    private final Item3 target;
    private FarmScreen owner;

    static {
        CalraRel.classLoaded("wv");
    }

    ListActionCommand(FarmScreen owner, Item3 target) {
        this.owner = owner;
        this.target = target;
    }

    public final void run() {
        FarmScreen.askSell(owner, target.typeId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

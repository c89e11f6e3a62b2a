package unnamed;

import calrarel.CalraRel;

/** The town's state (issue 10 writes its members); the link menu's entries (ItemUseAction) belong to it. */
public final class GlobalState {
    static {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GlobalState");
    }

    public static void staticSuperCleaningRoutine() {}
}

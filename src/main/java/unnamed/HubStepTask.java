package unnamed;

import calrarel.CalraRel;

final class HubStepTask implements Action3 {
    private HubScreen owner;

    static {
        CalraRel.classLoaded("bdo");
    }

    HubStepTask(HubScreen hubScreen) {
        owner = hubScreen;
    }

    public final void run() {
        owner.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

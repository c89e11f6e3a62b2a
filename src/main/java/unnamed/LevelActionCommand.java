package unnamed;

import calrarel.CalraRel;

final class LevelActionCommand implements Action3 {
    private final SpriteEntry target;
    private FarmScreen owner;

    static {
        CalraRel.classLoaded("ws");
    }

    LevelActionCommand(FarmScreen owner, SpriteEntry target) {
        this.owner = owner;
        this.target = target;
    }

    public final void run() {
        FarmScreen.showBuildingInfo(owner, target.posX, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ws");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

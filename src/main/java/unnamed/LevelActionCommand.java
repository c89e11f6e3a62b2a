/*
 * Action3 that, when run, asks GameCanvas to show building info for the stored owner, using the
 * target sprite's posX and the constant 4.
 */
package unnamed;

import calrarel.CalraRel;

final class LevelActionCommand implements Action3 {
    private final SpriteEntry target;
    private GameCanvas owner;

    static {
        CalraRel.classLoaded("ws");
    }

    LevelActionCommand(GameCanvas owner, SpriteEntry target) {
        this.owner = owner;
        this.target = target;
    }

    public final void run() {
        GameCanvas.showBuildingInfo(owner, target.posX, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ws");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

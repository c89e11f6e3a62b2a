/*
 * Action that asks the AvatarMapScreen it was built with to place a tile, and does nothing else.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbc");
    }

    RefreshAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        this.scene.placeTile();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Menu action that, when run, asks the AvatarMapScreen it was built with to show its others menu.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbd");
    }

    ClearAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        this.scene.showOthersMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

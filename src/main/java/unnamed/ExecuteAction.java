/*
 * Action that asks the AvatarMapScreen it was built with to show its edit menu, and does nothing
 * else.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the edit menu.
 */
final class ExecuteAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbf");
    }

    ExecuteAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        this.scene.showEditMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

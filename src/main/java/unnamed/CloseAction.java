/*
 * Action that only calls showMainMenu on the AvatarMapScreen given to its constructor, keeping
 * that screen referenced for as long as the action lives.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Returns to the main menu.
 */
final class CloseAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbj");
    }

    CloseAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        this.scene.showMainMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action whose run calls the static AvatarMapScreen.refreshMapView. The scene it stores is not
 * read when it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitAction implements Action3 {
    private AvatarMapScreen scene;

    static {
        CalraRel.classLoaded("bbm");
    }

    ExitAction(AvatarMapScreen scene) {
        this.scene = scene;
    }

    public final void run() {
        AvatarMapScreen.refreshMapView();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

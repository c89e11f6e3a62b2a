/*
 * Action that, when run, asks the Navigator singleton to go to destination 21 with argument 0. It
 * keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class SceneSwitchAction implements Action {

    static {
        CalraRel.classLoaded("bvz");
    }

    SceneSwitchAction(SceneMenu sceneMenu) {
    }

    public final void run() {
        Navigator.getInstance().goTo(21, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bvz");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

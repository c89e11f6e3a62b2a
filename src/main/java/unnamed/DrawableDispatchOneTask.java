/*
 * When run, asks SceneManager to open the item whose frameId the stored drawable holds, with mode
 * 1; frameId is read at run time, not at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class DrawableDispatchOneTask implements Action3 {

    private final AbstractDrawable owner;

    static {
        CalraRel.classLoaded("bde");
    }

    DrawableDispatchOneTask(AbstractDrawable owner) {
        this.owner = owner;
    }

    public final void run() {
        SceneManager.getInstance().openItem(owner.frameId, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bde");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

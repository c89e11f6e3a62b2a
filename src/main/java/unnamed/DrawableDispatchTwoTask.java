/*
 * When run, asks SceneManager to open the item whose frameId the stored drawable holds, with mode
 * 2; frameId is read at run time, not at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class DrawableDispatchTwoTask implements Action3 {
    private final AbstractDrawable owner;

    static {
        CalraRel.classLoaded("bcx");
    }

    DrawableDispatchTwoTask(AbstractDrawable owner) {
        this.owner = owner;
    }

    public final void run() {
        SceneManager.getInstance().openItem(owner.frameId, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

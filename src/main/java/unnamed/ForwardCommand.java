/*
 * Action that closes the current level of its GridScreen through the static GridScreen.closeLevel,
 * passing the stored owner.
 */
package unnamed;

import calrarel.CalraRel;

final class ForwardCommand implements Action3 {
    private GridScreen owner;

    static {
        CalraRel.classLoaded("qz");
    }

    ForwardCommand(GridScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        GridScreen.closeLevel(this.owner);
    }

    /**
     * Repeats the static initializer's CalraRel report.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine() {}
}

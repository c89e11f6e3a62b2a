/*
 * Action that activates its ScrollableListView through the static
 * ScrollableListView.activateFromOutside, passing the stored owner.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetCommand2 implements Action3 {
    private ScrollableListView owner;

    static {
        CalraRel.classLoaded("ro");
    }

    ResetCommand2(ScrollableListView owner) {
        this.owner = owner;
    }

    public final void run() {
        ScrollableListView.activateFromOutside(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ro");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Action that calls onSelect on its stored GridScreen owner when run.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand4 implements Action3 {
    private GridScreen owner;

    static {
        CalraRel.classLoaded("ra");
    }

    RefreshCommand4(GridScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.onSelect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ra");
    }

    public static void staticSuperCleaningRoutine() {}
}

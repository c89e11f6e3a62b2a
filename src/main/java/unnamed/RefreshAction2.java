/*
 * Action that calls refresh on the TileGridScreen it was created with.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2 implements Action {
    private TileGridScreen owner;

    static {
        CalraRel.classLoaded("bij");
    }

    RefreshAction2(TileGridScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.refresh();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bij");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

/*
 * Action that passes its owning TileGridScreen to TileGridScreen.closeScreen.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshListAction implements Action {
    private TileGridScreen owner;

    static {
        CalraRel.classLoaded("bii");
    }

    RefreshListAction(TileGridScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        TileGridScreen.closeScreen(this.owner);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bii");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

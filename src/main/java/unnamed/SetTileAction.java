/*
 * Deferred action that, when executed, asks the Navigator singleton to set the tile at the stored
 * x and y to the stored tile value; all three are fixed at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class SetTileAction implements Action {
    static {
        CalraRel.classLoaded("bmt");
    }

    public final void execute() {
        Navigator.getInstance().setTile(this.x, this.y, this.tile);
    }

    private final int x;
    private final int y;
    private final int tile;

    SetTileAction(ItemUseAction3 owner, int x, int y,
                         int tile) {
        this.x = x;
        this.y = y;
        this.tile = tile;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Sends a tile request that carries the id of GameState.selected, this tile's id and the fixed
 * value 2.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoTask implements Action2 {
    private final TileSprite info;
    
	ShowInfoTask(GameState parent, TileSprite info) {
        this.info = info;
    }
    
    public final void execute() {
        NetSender.getInstance().sendTileRequest(GameState.selected.id, this.info.id, 2);
    }
    
    static {
        CalraRel.classLoaded("ax");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

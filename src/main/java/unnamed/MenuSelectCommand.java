/*
 * Action that selects one of GameState's shared menus, the one at the index fixed at construction.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

final class MenuSelectCommand implements Action2 {
    private GameState state;
    private final int index;

    static {
        CalraRel.classLoaded("bq");
    }
    
    MenuSelectCommand(GameState g,int index)
    {
        state = g;
        this.index = index;
    }

    public final void perform() {
    	// Nothing happens while the midlet's state is 2; the index must lie within the menus
    	// array.
    	if (GameMidlet.instance.state != 2)
    		GameState.select(GameState.menus[this.index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bq");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Places the map cursor and the player on the screen's spawn cell when one is set, then locks and
 * activates the screen and records the chosen slot. It then replaces the soft keys so that only
 * the right key acts, running a RefreshCommand3 that carries the same slot and name.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

final class EnterGameCommand
    implements Action2
{

    final MapScreen screen;
    private final int slot;
    private final String name;

    static
    {
        CalraRel.classLoaded("cr");
    }

    EnterGameCommand(MapScreen mapscreen, int i, String s)
    {
        screen = mapscreen;
        slot = i;
        name = s;
    }

    public final void execute()
    {
        MapScreen.prepare(screen);
        // A spawn X of -1 means no spawn cell, so the cursor, player and camera keep their current
        // positions.
        if(MapScreen.getSpawnX(screen) != -1)
        {
            MapScreen.setCursorX(screen, MapScreen.getSpawnX(screen));
            MapScreen.setCursorY(screen, MapScreen.getSpawnY(screen));
            // Map cells are 24 units wide, so spawn cell (3, 5) puts the player at (72, 120).
            GameMidlet.player.posX = MapScreen.getSpawnX(screen) * 24;
            GameMidlet.player.posY = MapScreen.getSpawnY(screen) * 24;
            // The camera works in scaled pixels, so the player position is multiplied by
            // Layout2.scale before the move.
            Camera2.getInstance().moveTo(GameMidlet.player.posX * Layout2.scale, GameMidlet.player.posY * Layout2.scale);
        }
        MapScreen.setLocked(screen, true);
        MapScreen.setActive(screen, true);
        MapScreen.setSlot(screen, slot);
        screen.rightItem = new MenuItem(Text.nextLabel, new RefreshCommand3(this, slot, name));
        // Clearing the left key and nextScreen leaves the right key as the only way onward.
        screen.leftItem = null;
        screen.nextScreen = null;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * Command that places a sprite for the entry's type at the cursor cell, adds it to the Scheduler,
 * and then opens the named path on the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class UseItemCommand
    implements Action2
{

    private MapScreen screen; 
    private final UnitData entry;
    private final String name;

    static
    {
        CalraRel.classLoaded("cy");
    }

    UseItemCommand(MapScreen mapscreen, UnitData unitdata, String s)
    {
        screen = mapscreen;
        entry = unitdata;
        name = s;
    }

    public final void execute()
    {
        // The cursor cell is converted to units at 24 per cell, so cell (2, 4) becomes (48, 96).
        MapSprite sprite = new MapSprite(1, MapScreen.getCursorX(screen) * 24, MapScreen.getCursorY(screen) * 24, 1, entry.typeId);
        Scheduler.getInstance().add(sprite);
        // The sprite is scheduled before the screen is opened.
        MapScreen.open(screen, name);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cy");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

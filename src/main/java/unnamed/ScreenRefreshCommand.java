/*
 * Command that asks MapScreen to refresh its screen each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenRefreshCommand
    implements Action2
{

    private MapScreen screen;

    static
    {
        CalraRel.classLoaded("cw");
    }

    ScreenRefreshCommand(MapScreen mapscreen)
    {
        screen = mapscreen;
    }

    public final void execute()
    {
        MapScreen.refresh(screen);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

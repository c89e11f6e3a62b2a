/*
 * Command that passes its stored path to MapScreen.open for its screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenOpenCommand
    implements Action2
{

    private MapScreen screen;
    private final String path;

    static
    {
        CalraRel.classLoaded("co");
    }

    ScreenOpenCommand(MapScreen mapscreen, String s)
    {
        screen = mapscreen;
        path = s;
    }

    public final void execute()
    {
        // The path is passed exactly as given at construction.
        MapScreen.open(screen, path);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("co");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

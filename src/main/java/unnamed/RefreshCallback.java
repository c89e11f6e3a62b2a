/*
 * Action2 callback whose execute redraws GameCore's static screen; the GameCore passed to the
 * constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCallback
        implements Action2
{

    static
    {
        CalraRel.classLoaded("bj");
    }

    RefreshCallback(GameCore core)
    {
    }

    public final void execute()
    {
        GameCore.screen.refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

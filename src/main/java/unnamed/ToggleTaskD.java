/*
 * Action that calls the static GameConstants.toggleAutoSave. The owner argument is not stored, so
 * every instance has the same effect.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleTaskD implements Action3
{

    static
    {
        CalraRel.classLoaded("tq");
    }

    ToggleTaskD(GameConstants owner)
    {}

    public final void run()
    {
        GameConstants.toggleAutoSave();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tq");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

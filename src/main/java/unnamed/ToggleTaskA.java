/*
 * Action that toggles music in the shared GameConstants.settings. The owner argument is not
 * stored, so every instance has the same effect.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleTaskA implements Action3
{

    static
    {
        CalraRel.classLoaded("tn");
    }

    ToggleTaskA(GameConstants owner)
    {}

    public final void run()
    {
        GameConstants.settings.toggleMusic();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tn");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

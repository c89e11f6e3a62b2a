/*
 * Action that toggles vibration in the shared GameConstants.settings. The owner argument is not
 * stored, so every instance has the same effect.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleTaskC implements Action3
{

    static
    {
        CalraRel.classLoaded("tp");
    }

    ToggleTaskC(GameConstants owner)
    {}

    public final void run()
    {
        GameConstants.settings.toggleVibration();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tp");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

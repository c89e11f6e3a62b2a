/*
 * Action that toggles sound in the shared GameConstants.settings. The owner argument is not
 * stored, so every instance has the same effect.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleTaskB implements Action3
{

    static
    {
        CalraRel.classLoaded("to");
    }

    ToggleTaskB(GameConstants owner)
    {}

    public final void run()
    {
        GameConstants.settings.toggleSound();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("to");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

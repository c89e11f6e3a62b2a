/*
 * Action whose run calls saveState on the GameConstants given at construction, so saving can be
 * stored and triggered later.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveStateTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tl");
    }

    SaveStateTask(GameConstants owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.saveState();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tl");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private GameConstants owner;
}

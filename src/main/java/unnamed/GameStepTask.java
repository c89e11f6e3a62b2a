/*
 * Action that calls advance on the Session returned by Session.getInstance(); run does not use the
 * owner stored at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class GameStepTask implements Action3
{

    static
    {
        CalraRel.classLoaded("t");
    }

    GameStepTask(Session owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        Session.getInstance().advance();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("t");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private Session owner;
}

/*
 * Action whose run forwards to closeMenu on the Session given at construction, so the close can be
 * stored and performed later.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseMenuTask implements Action3
{

    static
    {
        CalraRel.classLoaded("st");
    }

    CloseMenuTask(Session session)
    {
        this.session = session;
    }

    public final void run()
    {
        session.closeMenu();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("st");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private Session session;
}

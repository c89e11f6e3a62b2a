/*
 * Action whose run forwards to openMenu on the Session given at construction, so opening the menu
 * can be stored and done later.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuTask2 implements Action3
{

    static
    {
        CalraRel.classLoaded("ss");
    }

    OpenMenuTask2(Session session)
    {
        this.session = session;
    }

    public final void run()
    {
        session.openMenu();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ss");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private Session session;
}

/*
 * Action that resets a GroupManager. It empties the manager's members and requests, clears its
 * cache, drops the screen overlay and repaints, and finally clears GroupManager.current.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearStateTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tk");
    }

    ClearStateTask(GroupManager owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.members.removeAllElements();
        owner.requests.removeAllElements();
        GroupManager.cacheOf(owner).clear();
        // The overlay is nulled before refreshScreen, so the redraw no longer includes it.
        main.MessageStatusTwo.overlay = null;
        main.MessageStatusTwo.refreshScreen();
        GroupManager.current = null;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tk");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private GroupManager owner;
}

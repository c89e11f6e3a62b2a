/*
 * Action that passes the dialog screen's title, targetId and 1 to SceneManager.sendText, then
 * clears MessageStatusTwo.dialog. The handler argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveLevelTask implements Action3
{

    static
    {
        CalraRel.classLoaded("sv");
    }

    LeaveLevelTask(PacketHandler2 handler, int targetId)
    {
        this.targetId = targetId;
    }

    public final void run()
    {
        SceneManager.getInstance().sendText(DialogScreen.getInstance().getTitle(), targetId, 1);
        main.MessageStatusTwo.dialog = null;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sv");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final int targetId;
}

/*
 * Action that works only while the map view is the current screen and no request is pending
 * (pendingRequest is -1). In that case it hides the dialog and sends command 8 through
 * PacketSender4; the Session argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitCheckTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tg");
    }

    ExitCheckTask(Session session)
    {}

    public final void run()
    {
        if(main.MessageStatusTwo.currentScreen == MapView.instance && GlobalState.pendingRequest == -1)
        {
            main.MessageStatusTwo.hideDialog();
            PacketSender4.getInstance().sendCommand(8);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tg");
    }

    public static void staticSuperCleaningRoutine()
    {}
}

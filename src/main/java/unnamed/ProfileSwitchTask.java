/*
 * Action that sends flag false for the target's id through PacketSender5. It keeps the selected
 * chat log and reopens it afterwards, so the chat screen comes back to the same log.
 */
package unnamed;

import calrarel.CalraRel;

final class ProfileSwitchTask implements Action3
{

    static
    {
        CalraRel.classLoaded("ta");
    }

    ProfileSwitchTask(Session session, Creature target)
    {
        this.target = target;
    }

    public final void run()
    {
        // Read before sending, while selectedIndex still points at the current log.
        ChatLog currentChat = ChatScreen.getInstance().getLog(ChatScreen.getInstance().selectedIndex);
        PacketSender5.getInstance().sendFlag(target.id, false);
        ChatScreen.getInstance().open(currentChat);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ta");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final Creature target;
}

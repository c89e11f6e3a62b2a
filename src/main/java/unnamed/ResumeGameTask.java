/*
 * Action that sends flag true for the target's id through PacketSender5 and then reopens the chat
 * log that was selected before. It finishes by showing a notice that ends with the target's name
 * and a period.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameTask implements Action3
{

    static
    {
        CalraRel.classLoaded("te");
    }

    ResumeGameTask(Session session, Creature target)
    {
        this.target = target;
    }

    public final void run()
    {
        ChatLog currentChat = ChatScreen.getInstance().getLog(ChatScreen.getInstance().selectedIndex);
        // clearMenu is called only while a menu is owned.
        if(MenuOwner.owned != null)
        {
            MenuOwner.getInstance();
            MenuOwner.clearMenu();
        }
        PacketSender5.getInstance().sendFlag(target.id, true);
        ChatScreen.getInstance().open(currentChat);
        main.MessageStatusTwo.showMessage((new StringBuffer()).append(Strings.noticePrefix).append(Strings.flaggedText).append(target.name).append(".").toString());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("te");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final Creature target;
}

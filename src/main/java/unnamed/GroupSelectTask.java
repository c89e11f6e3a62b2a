/*
 * Action that sends the group byte given at construction through PacketSender4.sendGroup. The
 * manager argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class GroupSelectTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tm");
    }

    GroupSelectTask(GroupManager manager, byte group)
    {
        this.group = group;
    }

    public final void run()
    {
        PacketSender4.getInstance().sendGroup(group);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tm");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final byte group;
}

/*
 * Removal action created by FilterEntriesTask and run once the removal is confirmed. It sends the
 * removal, drops the entry from both the filtered list and the original entries, then refreshes
 * the session's inventory (mode 0) or the storage on the avatar map screen.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RemoveEntryTask implements Action3
{

    static
    {
        CalraRel.classLoaded("sy");
    }

    RemoveEntryTask(FilterEntriesTask owner, AbstractDrawable info, int index, Vector list, Vector pending, InventoryEntry entry, int mode)
    {
        this.owner = owner;
        this.info = info;
        this.index = index;
        this.list = list;
        this.pending = pending;
        this.entry = entry;
        this.mode = mode;
    }

    public final void run()
    {
        PacketSender4.getInstance().sendRemove((int) info.frameId, index);
        // Removes by InfoPanel.selectedIndex, which must still point at the entry chosen when the
        // task was built. The original list is searched by identity instead.
        list.removeElementAt(InfoPanel.selectedIndex);
        pending.removeElement(entry);
        // Any mode other than 0 refreshes storage.
        if(mode == 0)
        {
            FilterEntriesTask task;
            (task = owner).owner.refreshInventory();
        } else
        {
            AvatarMapScreen.getInstance().refreshStorage();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sy");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private FilterEntriesTask owner;
    private final AbstractDrawable info;
    private final int index;
    private final Vector list;
    private final Vector pending;
    private final InventoryEntry entry;
    private final int mode;
}

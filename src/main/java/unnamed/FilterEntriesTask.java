/*
 * Action that builds the visible list from the inventory entries, takes the entry at
 * InfoPanel.selectedIndex and asks to confirm its removal through a RemoveEntryTask. The filtered
 * list is rebuilt on each run because selectedIndex is used as an index into it, not into entries.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class FilterEntriesTask implements Action3
{

    static
    {
        CalraRel.classLoaded("tb");
    }

    FilterEntriesTask(Session owner, Vector entries, int mode, int actionType)
    {
        this.owner = owner;
        this.entries = entries;
        this.mode = mode;
        this.actionType = actionType;
    }

    public final void run()
    {
        // Skip entries whose items have flags 30, 40 or 50
        Vector vector = new Vector();
        for(int i = 0; i < entries.size(); i++)
        {
            InventoryEntry entry;
            AbstractDrawable info;
            // An entry whose item lookup returns null is also left out.
            if((info = Assets.getItem((entry = (InventoryEntry)entries.elementAt(i)).itemId)) != null && info.flags != 30 && info.flags != 40 && info.flags != 50)
                vector.addElement(entry);
        }

        // An index past the end of the filtered list does nothing; this includes every index when
        // the list is empty.
        if(InfoPanel.selectedIndex >= vector.size())
            return;
        InventoryEntry entry;
        AbstractDrawable info;
        // A restricted item is offered for removal only in mode 1. The RemoveEntryTask receives
        // mode as its index and actionType as its mode.
        if(!Assets.isRestricted((int)(info = Assets.getItem((entry = (InventoryEntry)vector.elementAt(InfoPanel.selectedIndex)).itemId)).flags) || mode == 1)
            main.MessageStatusTwo.showConfirm(Strings.removeConfirm, new RemoveEntryTask(this, info, mode, vector, entries, entry, actionType));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tb");
    }

    public static void staticSuperCleaningRoutine()
    {}

    /**
     * Package-visible so that RemoveEntryTask can reach this Session to refresh the inventory.
     */
    final Session owner;
    private final Vector entries;
    private final int mode;
    private final int actionType;
}

/*
 * Action that selects itemIds[index] in the Session and then resets the item view's scroller when
 * an item view exists.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseTask3 implements Action3
{

    static
    {
        CalraRel.classLoaded("sq");
    }

    ItemUseTask3(Session session, int index, byte itemIds[])
    {
        this.session = session;
        this.index = index;
        this.itemIds = itemIds;
    }

    public final void run()
    {
        // Index 0 is selected only while no slot is selected (selectedSlot is -1); any other index
        // is always selected.
        if(index != 0 || GlobalState.selectedSlot == -1)
            Session.selectItem(itemIds[index]);
        // The scroller is reset even when no item was selected.
        if(InfoPanel.getInstance().itemView != null)
            InfoPanel.getInstance().itemView.scroller.reset();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sq");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private Session session;
    private final int index;
    private final byte itemIds[];
}

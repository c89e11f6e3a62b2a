/*
 * Command that sends a request for an action on an inventory item and then closes any open menus.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class ItemActionCommand
    implements Action2
{

    private final int action;
    private final int value;
    private final ItemData4 item;

    static
    {
        CalraRel.classLoaded("cl");
    }

    ItemActionCommand(ConfirmActionTask confirmActionTask, int i, int j, ItemData4 itemdata4)
    {
        action = i;
        value = j;
        item = itemdata4;
    }

    public final void execute()
    {
        // Codes 2 and 3 become item-move messages with value (code 2 passes 1, code 3 passes 0).
        // Any other code is sent as a byte, so it must fit in one.
        if(action == 2)
            ActionSender.getInstance().sendItemMove(1, value, item.id);
        else
        if(action == 3)
            ActionSender.getInstance().sendItemMove(0, value, item.id);
        else
            ActionSender.getInstance().sendItemAction(item.id, (byte)action);
        // Menus close whichever message was sent.
        GameView.closeMenus();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cl");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * Command run when a prompt is confirmed: sends its values as message -78 and then closes the
 * dialog.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class SendSlotCommand
    implements Action2
{

    private final int id;
    private final int count;
    private final int slot;

    static
    {
        CalraRel.classLoaded("ct");
    }

    SendSlotCommand(PromptCommand promptcommand, int i, int j, int k)
    {
        id = i;
        count = j;
        slot = k;
    }

    public final void execute()
    {
        // The slot goes out as a short, and the dialog closes only after the message is flushed.
        NetSender.getInstance().sendIntByteShort(id, count, slot);
        GameView.closeDialog();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ct");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

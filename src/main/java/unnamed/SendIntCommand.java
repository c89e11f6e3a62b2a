/*
 * Command that sends its three stored values as message -77 when run.
 */
package unnamed;

import calrarel.CalraRel;

final class SendIntCommand
    implements Action2
{

    private final int id;
    private final int count;
    private final int slot;

    static
    {
        CalraRel.classLoaded("cp");
    }

    SendIntCommand(GameState gamestate, int i, int j, int k)
    {
        id = i;
        count = j;
        slot = k;
    }

    public final void execute()
    {
        // id goes out as an int, while count and slot keep only their low 8 bits.
        NetSender.getInstance().sendIntByteByte(id, count, slot);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

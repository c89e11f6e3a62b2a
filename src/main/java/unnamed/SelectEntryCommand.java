/*
 * Command that sends the entry's id together with the currently selected unit's id.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectEntryCommand
    implements Action2
{

    private final MenuEntry entry;

    static
    {
        CalraRel.classLoaded("cz");
    }

    SelectEntryCommand(GameState gamestate, MenuEntry menuentry)
    {
        entry = menuentry;
    }

    public final void execute()
    {
        // The unit is read when the command runs; -1 is sent when no unit is selected.
        if(GameState.selectedUnit != null)
            ActionSender.getInstance().sendSelection(entry.entryId, GameState.selectedUnit.id);
        else
            ActionSender.getInstance().sendSelection(entry.entryId, -1);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * Follow-up to EnterGameCommand: marks the screen's current cursor cell, then enters the screen
 * with the slot and name captured earlier.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand3
    implements Action2
{

    private EnterGameCommand owner;
    private final int slot;
    private final String name;

    static
    {
        CalraRel.classLoaded("cs");
    }

    RefreshCommand3(EnterGameCommand entergamecommand, int i, String s)
    {
        owner = entergamecommand;
        slot = i;
        name = s;
    }

    public final void execute()
    {
    	EnterGameCommand entergamecommand = owner;
        // The cursor is read when the command runs, not when it was built.
        MapScreen.setMarkX(entergamecommand.screen, MapScreen.getCursorX(entergamecommand.screen));
    	EnterGameCommand entergamecommand2 = owner;    	
        MapScreen.setMarkY(entergamecommand2.screen, MapScreen.getCursorY(entergamecommand2.screen));
    	EnterGameCommand entergamecommand3 = owner;    	
        // Entering comes after both mark coordinates are set.
        MapScreen.enter(entergamecommand3.screen, slot, name);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

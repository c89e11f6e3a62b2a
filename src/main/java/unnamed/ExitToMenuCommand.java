/*
 * When run, sends the selector's current selection through PacketWriter2 and then opens the exit
 * screen; the constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitToMenuCommand implements Action
{
	ExitToMenuCommand(Config gamecontroller)
	{
	}

	public final void run()
	{
		PacketWriter2.getInstance().sendScore(main.screen.selector.getSelected());
		main.screen.open(Strings2.EXIT_SCREEN);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxk");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

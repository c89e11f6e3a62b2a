package unnamed;

import calrarel.CalraRel;

final class ScreenUpdateCommand implements Action
{
	private ArmyScreen screen;

	ScreenUpdateCommand(ArmyScreen armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		screen.refresh();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwv");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

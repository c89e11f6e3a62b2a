package unnamed;

import calrarel.CalraRel;

final class ResetCommand implements Action
{
	private ArmyScreen screen;

	ResetCommand(ArmyScreen armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		screen.reset();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwz");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

package unnamed;

import calrarel.CalraRel;

final class StartLevelCommand implements Action
{
	private ArmyScreen screen;

	StartLevelCommand(ArmyScreen armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		ArmyScreen.startLevel(screen);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwy");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

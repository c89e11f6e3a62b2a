package unnamed;

import calrarel.CalraRel;

final class ClearBoardCommand implements Action
{
	private ArmyScreen screen;

	ClearBoardCommand(ArmyScreen armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		ArmyScreen.clearBoard();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxd");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

package unnamed;

import calrarel.CalraRel;

final class SelectIndexCommand implements Action
{
	private ArmyScreen owner;
	private final int index;

	SelectIndexCommand(ArmyScreen armyScreen, int selectidx)
	{
		owner = armyScreen;
		index = selectidx;
	}

	public final void run()
	{
		ArmyScreen.selectIndex(owner, index);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxf");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

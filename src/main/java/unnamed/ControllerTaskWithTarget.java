package unnamed;

import calrarel.CalraRel;

/** Throws food from the store into the pond. */
final class ControllerTaskWithTarget implements Action3
{
	private GameCanvas screen;
	private final UnitRef entry;

	ControllerTaskWithTarget(GameCanvas armyScreen, UnitRef recordEntry)
	{
		screen = armyScreen;
		entry = recordEntry;
	}

	public final void run()
	{
		screen.plantItem(entry, 1);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxb");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

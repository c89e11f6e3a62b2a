package unnamed;

import calrarel.CalraRel;

final class ApplyEntryCommand implements Action
{
	private ArmyScreen screen;
	private final RecordEntry entry;

	ApplyEntryCommand(ArmyScreen armyScreen, RecordEntry recordEntry)
	{
		screen = armyScreen;
		entry = recordEntry;
	}

	public final void run()
	{
		screen.applyEntry(entry, 1);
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

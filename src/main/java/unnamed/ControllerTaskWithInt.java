package unnamed;

import calrarel.CalraRel;

/** Plants the seed at that place of the seeds' list in the selected plot. */
final class ControllerTaskWithInt implements Action3
{
	private GameCanvas owner;
	private final int index;

	ControllerTaskWithInt(GameCanvas armyScreen, int selectidx)
	{
		owner = armyScreen;
		index = selectidx;
	}

	public final void run()
	{
		GameCanvas.harvestAt(owner, index);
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

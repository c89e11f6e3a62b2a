package unnamed;

import calrarel.CalraRel;

/** The farm's command at a plot: what the plot offers (planting, tending, harvesting, buying land). */
final class ControllerTaskI implements Action3
{
	private GameCanvas screen;

	ControllerTaskI(GameCanvas armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		screen.onTap();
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

package unnamed;

import calrarel.CalraRel;

/** Leaves the farm for the portal's hub. */
final class ControllerStaticTaskH implements Action3
{
	private GameCanvas screen;

	ControllerStaticTaskH(GameCanvas armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		GameCanvas.exitToMap();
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

package unnamed;

import calrarel.CalraRel;

/** The farm's command at a visitor: the merchant's menu. */
final class ControllerStaticTask implements Action3
{
	private GameCanvas screen;

	ControllerStaticTask(GameCanvas armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		GameCanvas.showMerchantMenu(screen);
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

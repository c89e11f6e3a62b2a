package unnamed;

import calrarel.CalraRel;

final class ShowDialogCommand implements Action
{
	private ArmyScreen screen;

	ShowDialogCommand(ArmyScreen armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		if (!AudioState.enabled || Selection.screenId != 24 && Selection.screenId != 53)
			main.screen.popup.show(screen.message, 0);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bww");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

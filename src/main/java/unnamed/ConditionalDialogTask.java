package unnamed;

import calrarel.CalraRel;

/** The farm's menu (the store, the trade, the friends, back, leave), which does not open while a guard chases the player on a farm. */
final class ConditionalDialogTask implements Action3
{
	private GameCanvas screen;

	ConditionalDialogTask(GameCanvas armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		if (!HeroUnit.active || GlobalState.state != 24 && GlobalState.state != 53)
			main.MessageStatusTwo.menuPanel.showList(screen.pendingWidgets, 0);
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

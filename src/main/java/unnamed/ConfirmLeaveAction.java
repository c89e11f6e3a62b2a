package unnamed;

import calrarel.CalraRel;

/** Leaves the farm that is visited, back to the player's own; the help kept for the leave is sent. */
final class ConfirmLeaveAction implements Action3
{
	private GameCanvas screen;

	ConfirmLeaveAction(GameCanvas armyScreen)
	{
		screen = armyScreen;
	}

	public final void run()
	{
		screen.reset();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwz");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

/*
 * Action3 that, when run, sends the stored Creature's id through PacketSender.sendScore; the
 * GameConstants constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendSelectionCommand implements Action3
{
	private final Creature target;

	SendSelectionCommand(GameConstants gamecontroller, Creature rankscreen)
	{
		target = rankscreen;
	}

	public final void run()
	{
		PacketSender.getInstance().sendScore(target.id);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxi");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

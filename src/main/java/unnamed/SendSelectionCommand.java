package unnamed;

import calrarel.CalraRel;

final class SendSelectionCommand implements Action
{
	private final Menu target;

	SendSelectionCommand(Config gamecontroller, Menu rankscreen)
	{
		target = rankscreen;
	}

	public final void run()
	{
		PacketWriter2.getInstance().sendScore(target.selectedId);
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

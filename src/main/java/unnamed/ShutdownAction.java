/*
 * Adapts Action2 so that execute calls shutdown on the shared GameCore.instance; the constructor
 * does not keep its GameCore argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ShutdownAction implements Action2
{

	ShutdownAction(GameCore core){

	}

	public final void execute()
	{
		GameCore.instance.shutdown();
	}

	static
	{
		CalraRel.classLoaded("bi");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bi");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}

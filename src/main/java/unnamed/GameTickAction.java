/*
 * Adapts the Action interface: each tick opens the TileGridScreen lock dialog for the owner of the
 * MainMenuAction given at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class GameTickAction implements Action
{

	private MainMenuAction gameScreen;

	GameTickAction(MainMenuAction screen)
	{
		gameScreen = screen;
	}

	@Override
	public final void tick()
	{
		TileGridScreen.openLockDialog(gameScreen.owner);
	}

	static
	{
		CalraRel.classLoaded("bic");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bic");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}

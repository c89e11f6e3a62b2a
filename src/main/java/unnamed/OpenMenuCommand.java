/*
 * Action that calls GameState.clear and then pushes the menu given at construction, replacing the
 * current state stack with that menu.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuCommand implements Action
{
	private final Menu menu;

	OpenMenuCommand(Menu action)
	{
		menu = action;
	}

	public final void run()
	{
		GameState.clear();
		GameState.push(menu);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxh");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}

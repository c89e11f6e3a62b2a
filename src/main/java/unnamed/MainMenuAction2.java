/*
 * Builds the main menu as a Vector of MenuItems and shows it on the active layout. Each entry's
 * action is given this object and reaches the shared GameHost through its screen field.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** 
 * Opens main Menu. 
 */
final class MainMenuAction2 implements ActionListener
{
	static
	{
		CalraRel.classLoaded("og");
	}

	public final void perform()
	{
		Vector items = new Vector();
		MenuItem openMenu = new MenuItem(Text.menuOpen, new MenuOpenAction(this));
		MenuItem saveMenu = new MenuItem(Text.menuSave, new MenuSaveAction(this));
		MenuItem exitMenu = new MenuItem(Text.menuExit, new MenuExitAction(this));

		items.addElement(openMenu);		// always open game menu
		// The entries go in order: open, save if present, exit. Save is added only when
		// IconSet.mode is 61, so in any other mode exit is the second entry.
		if (IconSet.mode == 61)	// save entry only in mode 61
			items.addElement(saveMenu);
		items.addElement(exitMenu);	// always offer to exit game
		 
		main.Engine.activeLayout.showMenu(items, 0);
	}

	final GameHost screen;

	MainMenuAction2(GameHost screen)
	{
		this.screen = screen;
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("og");
	}
}

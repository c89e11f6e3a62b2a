/*
 * Action that builds a two-button menu, a settings entry leading to a bxx action and a back entry,
 * and shows it on the screen menu starting from 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class bxt implements Action {

	static {
		CalraRel.classLoaded("bxt");
	}

	bxt(GameScreen screen) {}

	public final void execute() {
		Vector menuItems = new Vector();
		menuItems.addElement(new Button(Strings.settingsLabel, new bxx(this)));
		// Both buttons get this action as their constructor argument.
		menuItems.addElement(new Button(Strings.backLabel, new MenuBackAction(this)));
		main.screen.menu.showItems(menuItems, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxt");
	}

	public static void staticSuperCleaningRoutine() {}
}

/*
 * Menu entry action that calls openMenu on the GameHost held by the MainMenuAction2 that built it.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuOpenAction implements ActionListener {
	static {
		CalraRel.classLoaded("of");
	}

	public final void perform() {
		this.owner.screen.openMenu();
	}

	private MainMenuAction2 owner;

	MenuOpenAction(MainMenuAction2 owner) {
		this.owner = owner;
	}

	public static void staticSuperCleaningRoutine() {

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("of");
	}
}

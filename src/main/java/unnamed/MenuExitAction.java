/*
 * Exit entry of the main menu. It calls exitGame on the GameHost held by the MainMenuAction2 that
 * built the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuExitAction implements ActionListener {
	static {
		CalraRel.classLoaded("on");
	}

	public final void perform() {
		this.owner.screen.exitGame();
	}

	private MainMenuAction2 owner;

	MenuExitAction(MainMenuAction2 owner) {
		this.owner = owner;
	}

	public static void staticSuperCleaningRoutine() {

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("on");
	}
}

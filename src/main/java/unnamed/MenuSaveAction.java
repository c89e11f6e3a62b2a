/*
 * Save entry of the main menu, present only in mode 61. It calls saveGame on the GameHost held by
 * the owning MainMenuAction2.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuSaveAction implements ActionListener {
	static {
		CalraRel.classLoaded("oo");
	}

	public final void perform() {
		this.owner.screen.saveGame();
	}

	private MainMenuAction2 owner;

	MenuSaveAction(MainMenuAction2 owner) {
		this.owner = owner;
	}

	public static void staticSuperCleaningRoutine() {

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("oo");
	}
}

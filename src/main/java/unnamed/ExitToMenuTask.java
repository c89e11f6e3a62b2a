/*
 * Action that leaves to the menu. It clears the GameContext unless the player state is 2 or 13,
 * writes and flushes a 0x52 record through the Navigator, closes the screen and clears the owner's
 * info text.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitToMenuTask implements Action {
	private MenuScreen owner;

	static {
		CalraRel.classLoaded("bvb");
	}

	ExitToMenuTask(MenuScreen root) {
		this.owner = root;
	}

	public final void run() {
		if (main.game.player.state != 2 && main.game.player.state != 13) {
			GameContext.getInstance().clear();
		}
		DataWriterBase nav = Navigator.getInstance();
		nav.open((byte) 0x52);
		nav.flush();
		main.screen.close();
		this.owner.infoText = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action3 command that closes the popup, loads the GridScreen assets, and only then has the
 * PacketSender send sendCode28.
 */
package unnamed;

import calrarel.CalraRel;

final class StartGameCommand implements Action3 {
	

	StartGameCommand(final MainMenuCommand mainMenuCommand) {
		super();
	}
	
	public final void run() {
		main.MessageStatusTwo.closePopup();
		GridScreen.loadAssets();
		PacketSender.getInstance().sendCode28();
	}

	static {
		CalraRel.classLoaded("bfj");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfj");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

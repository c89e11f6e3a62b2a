/*
 * Action3 command that closes the popup and then asks the PacketSender4 instance to open the shop
 * for the id of main.MidletRef.player.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuExitCommand implements Action3 {

	MenuExitCommand(final MainMenuCommand mainMenuCommand) {
		super();
	}
	
	public final void run() {
		main.MessageStatusTwo.closePopup();
		PacketSender4.getInstance().openShop(main.MidletRef.player.id);
	}

	static {
		CalraRel.classLoaded("ber");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ber");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

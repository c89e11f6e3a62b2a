/*
 * Action3 command that has the PacketSender4 instance send code 9, then closes the popup through
 * main.MessageStatusTwo.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameCommand implements Action3 {
	

	ResetGameCommand(final RoomListPanel roomListPanel) {
		super();
	}
	
	public final void run() {
		PacketSender4.getInstance().sendCode(9);
		main.MessageStatusTwo.closePopup();
	}

	static {
		CalraRel.classLoaded("bet");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bet");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

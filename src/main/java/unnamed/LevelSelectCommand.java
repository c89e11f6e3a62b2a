/*
 * Action3 command that first closes the current popup through main.MessageStatusTwo and then has
 * the PacketSender instance send a heartbeat.
 */
package unnamed;

import calrarel.CalraRel;

final class LevelSelectCommand implements Action3 {
	

	LevelSelectCommand(final MainMenuCommand mainMenuCommand) {
		super();
	}
	
	public final void run() {
		main.MessageStatusTwo.closePopup();
		PacketSender.getInstance().sendHeartbeat();
	}

	static {
		CalraRel.classLoaded("bfi");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfi");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

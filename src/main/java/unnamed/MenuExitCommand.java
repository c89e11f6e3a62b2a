package unnamed;

import calrarel.CalraRel;

final class MenuExitCommand implements Action3 {

	MenuExitCommand(final MainMenuCommand mainMenuCommand) {
		super();
	}
	
	public final void run() {
		main.m.i();
		PacketSender4.a().a(main.k.h.O);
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

package unnamed;

import calrarel.CalraRel;

final class ShowScoreCommand implements Action3 {

	ShowScoreCommand(final Session session) {
		super();
	}
	
	public final void run() {
		PacketSender4.a().h(Session.j.O);
	}

	static {
		CalraRel.classLoaded("bez");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bez");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

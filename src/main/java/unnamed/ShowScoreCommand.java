/*
 * Action3 command that requests, through the PacketSender4 instance, the profile for the id of
 * Session.j.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowScoreCommand implements Action3 {

	ShowScoreCommand(final Session session) {
		super();
	}
	
	public final void run() {
		PacketSender4.getInstance().requestProfile(Session.j.id);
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

/*
 * Action3 command that calls Session.chatWith with the static Session.j field when run; the static
 * hooks report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeCommand implements Action3 {
	
	private Session session;

	ResumeCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		Session.chatWith(Session.j);
	}

	static {
		CalraRel.classLoaded("bfa");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfa");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command whose run calls the static Session.restart; the static hooks only report loading
 * to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class RestartCommand implements Action3 {
	
	private Session session;

	RestartCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		Session.restart();
	}

	static {
		CalraRel.classLoaded("bev");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bev");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

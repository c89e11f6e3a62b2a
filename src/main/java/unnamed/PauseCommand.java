/*
 * Action3 command that calls pause on the Session it was built with; the static hooks only report
 * loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class PauseCommand implements Action3 {
	
	private Session session;

	PauseCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		this.session.pause();
	}

	static {
		CalraRel.classLoaded("bfb");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfb");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

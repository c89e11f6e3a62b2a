/*
 * Action3 command that calls loadSettings on the Session it was built with; the static hooks only
 * report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadCommand implements Action3 {
	
	private Session session;

	LoadCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		this.session.loadSettings();
	}

	static {
		CalraRel.classLoaded("bex");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bex");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command that calls openOptions on the Session it was built with; the static hooks only
 * report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class OptionsCommand implements Action3 {
	
	private Session session;

	OptionsCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		this.session.openOptions();
	}

	static {
		CalraRel.classLoaded("bfc");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfc");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command that calls saveSettings on the Session it was built with; the static hooks only
 * report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveCommand implements Action3 {
	
	private Session session;

	SaveCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		this.session.saveSettings();
	}

	static {
		CalraRel.classLoaded("bew");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bew");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command whose run calls the static Session.showHelp; the static block and
 * staticClinitSuperClone both report the class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpCommand implements Action3 {
	
	private Session session;

	HelpCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		Session.showHelp();
	}

	static {
		CalraRel.classLoaded("bfe");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfe");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

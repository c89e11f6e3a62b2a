/*
 * Action3 command that calls retry on the Session it was built with; the static hooks only report
 * loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryCommand implements Action3 {
	
	private Session session;
	
	RetryCommand(final Session session) {
		super();
		this.session = session;
	}
	
	public final void run() {
		this.session.retry();
	}

	static {
		CalraRel.classLoaded("beu");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beu");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command that, when run, calls parseTables on the MapScreen2 it was built with; the
 * static hooks only report the class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class ClaimCommand implements Action3 {
	
	private MapScreen2 screen;

	ClaimCommand(final MapScreen2 screen) {
		super();
		this.screen = screen;
	}
	
	public final void run() {
		this.screen.parseTables();
	}

	static {
		CalraRel.classLoaded("bff");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bff");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

/*
 * Action3 command that collapses the given MapScreen2, sets its selected row and screen mode back
 * to zero, and then puts the LoginScreen instance into full-screen mode.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearProgressCommand implements Action3 {
	
	private MapScreen2 screen;

	ClearProgressCommand(final MapScreen2 screen) {
		super();
		this.screen = screen;
	}
	
	public final void run() {
		MapScreen2.setExpanded(this.screen, false);
		this.screen.selectedRow = 0;
		this.screen.screenMode = 0;
		LoginScreen.getInstance().enterFullScreen();
	}

	static {
		CalraRel.classLoaded("bfg");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfg");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}

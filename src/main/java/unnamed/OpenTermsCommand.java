/*
 * Action that asks the platform, through platformRequest, to open a fixed terms page; the login
 * screen passed in is not used.
 */
package unnamed;

import calrarel.CalraRel;

// Opens the terms page in the browser.
final class OpenTermsCommand implements Action3 {
	static {
		CalraRel.classLoaded("ys");
	}

	OpenTermsCommand(LoginScreen loginScreen) { }
	public final void run() {
		main.MidletRef.platformRequest("http://games.example/dieukhoan.htm");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ys");
	}

	public static void staticSuperCleaningRoutine() { }
}

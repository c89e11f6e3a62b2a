/*
 * Action that opens an update-check page through the MIDlet, passing a fixed game number, a
 * version string and the MIDlet's provider as query parameters.
 */
package unnamed;

import calrarel.CalraRel;

final class CheckUpdateCommand implements Action {

	static {
		CalraRel.classLoaded("bqr");
	}

	CheckUpdateCommand(LoginScreen screen) {
	}

	public final void execute() {
		main.midlet.openUrl("http://wap.studio.example?info=checkupdate&game="
				+ 8 + "&version=" + "1.9.1" + "&provider=" + main.midlet.provider);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action that stops whatever the shared Sound instance is playing; the login screen passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseCommand implements Action {

	static {
		CalraRel.classLoaded("bqx");
	}

	CloseCommand(LoginScreen screen) {
	}

	public final void execute() {
		Sound.getInstance().stop();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

/*
 * Action2 counterpart of bxw that sets the NetworkClient instance to mode 0 and then closes the
 * menu of main.gameView.
 */
package unnamed;

import calrarel.CalraRel;

final class by implements Action2 {

	static {
		CalraRel.classLoaded("by");
	}

	by(RefreshListener listener) {}

	public final void execute() {
		NetworkClient.getInstance().setMode(0);
		main.gameView.closeMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("by");
	}

	public static void staticSuperCleaningRoutine() {}
}

/*
 * Action that pops the top screen through the screen manager and then sets the static
 * MessagePopup.instance to null.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearSessionTask implements Action {

	static {
		CalraRel.classLoaded("buw");
	}

	ClearSessionTask(MessagePopup messagePopup) {
	}

	public final void run() {
		main.screen.popScreen();
		MessagePopup.instance = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

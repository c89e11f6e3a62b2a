package main;

import calrarel.CalraRel;

import unnamed.Action3;

/** Clears the popup of MessageStatusTwo. */
final class CancelPopupAction implements Action3 {
	static {
		CalraRel.classLoaded("main.l");
	}

	public final void run() {
        MessageStatusTwo.popup = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("main.l");
	}

	public static void staticSuperCleaningRoutine() {}
}

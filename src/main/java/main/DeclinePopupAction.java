package main;

import calrarel.CalraRel;

import unnamed.Action3;

/** Clears the popup of MessageStatusTwo. */
final class DeclinePopupAction implements Action3 {
	static {
		CalraRel.classLoaded("main.h");
	}

	public final void run() {
        MessageStatusTwo.popup = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("main.h");
	}

	public static void staticSuperCleaningRoutine() {}
}

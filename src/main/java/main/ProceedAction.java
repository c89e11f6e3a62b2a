package main;

import calrarel.CalraRel;

import unnamed.Action3;

/** Lets MessageStatusTwo proceed. */
final class ProceedAction implements Action3 {
	static {
		CalraRel.classLoaded("main.i");
	}

	public final void run() {
        MessageStatusTwo.proceed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("main.i");
	}

	public static void staticSuperCleaningRoutine() {}
}

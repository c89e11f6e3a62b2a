package main;

import calrarel.CalraRel;

import unnamed.Action;

/** Lets screen proceed. */
final class p implements Action {
	static {
		CalraRel.classLoaded("main.p");
	}

	public final void perform() {
        screen.proceed();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("main.p");
	}

	public static void staticSuperCleaningRoutine() {}
}

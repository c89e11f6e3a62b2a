package main;

import calrarel.CalraRel;

import unnamed.Action;

/** Clears the popup of screen. */
final class n implements Action {
    static {
        CalraRel.classLoaded("main.n");
    }

    public final void perform() {
        screen.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.n");
    }

    public static void staticSuperCleaningRoutine() {}
}

package main;

import calrarel.CalraRel;

import unnamed.Action;

/** Clears the popup of screen. */
final class o implements Action {
    static {
        CalraRel.classLoaded("main.o");
    }

    public final void perform() {
        screen.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.o");
    }

    public static void staticSuperCleaningRoutine() {}
}

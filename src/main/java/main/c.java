package main;

import calrarel.CalraRel;

import unnamed.Action2;

/** Clears the popup of GameView. */
final class c implements Action2 {
    static {
        CalraRel.classLoaded("main.c");
    }

    public final void perform() {
        GameView.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.c");
    }

    public static void staticSuperCleaningRoutine() {}
}

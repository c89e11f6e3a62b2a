package main;

import calrarel.CalraRel;

import unnamed.Action2;

/** Clears the popup of GameView. */
final class b implements Action2 {
    static {
        CalraRel.classLoaded("main.b");
    }

    public final void perform() {
        GameView.popup = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.b");
    }

    public static void staticSuperCleaningRoutine() {}
}
